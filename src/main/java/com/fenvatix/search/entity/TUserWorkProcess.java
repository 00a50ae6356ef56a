/*
 * Serializable bean for one stretch of a user's employment history: a uwpId key, a userId,
 * company, start and end times as text, post and two timestamps. String setters trim and pass null
 * through, and the rest are stored unchanged.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TUserWorkProcess implements Serializable{

    private Long uwpId;

    private Long userId;

    private String workCompany;

    /**
     * Dates of employment are text, so "  2 years " would be stored as "2 years"; nothing parses
     * or orders them.
     */
    private String startTime;

    private String endTime;

    private String workPost;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getUwpId() {
        return uwpId;
    }

    public void setUwpId(Long uwpId) {
        this.uwpId = uwpId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        // A company name of only spaces becomes "", which differs from a null, unset name.
        this.workCompany = workCompany == null ? null : workCompany.trim();
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? null : startTime.trim();
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? null : endTime.trim();
    }

    public String getWorkPost() {
        return workPost;
    }

    public void setWorkPost(String workPost) {
        this.workPost = workPost == null ? null : workPost.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
