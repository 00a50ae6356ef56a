/*
 * Extends TFeedback, so one object carries the feedback fields plus a workNum and a name, all
 * trimmed the same way.
 */
package com.fenvatix.search.vo;

import com.fenvatix.search.entity.TFeedback;

/**
 * 反馈信息及反馈人
 */
public class FeedBackVO extends TFeedback {

    /**
     * Same names as the User fields and the same trimming rule as their setters.
     */
    private String workNum;

    private String name;

    private static final long serialVersionUID = 1L;

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum == null ? null : workNum.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }
}
