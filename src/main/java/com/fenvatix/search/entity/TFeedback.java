/*
 * Serializable bean for one feedback entry: an id, a user id, the text and an upload time, with
 * trimming of the text as its only logic.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TFeedback implements Serializable{

    private Long fbId;

    private Long userId;

    private String content;

    private Date uploadTime;

    private static final long serialVersionUID = 1L;

    public Long getFbId() {
        return fbId;
    }

    public void setFbId(Long fbId) {
        this.fbId = fbId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Trims surrounding whitespace but keeps null, so "  ok " becomes "ok" and an all-blank
        // text becomes the empty string, not null.
        this.content = content == null ? null : content.trim();
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        // Stores the Date reference as given, so later changes to that Date object show through
        // this bean.
        this.uploadTime = uploadTime;
    }
}
