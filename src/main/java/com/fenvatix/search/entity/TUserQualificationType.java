/*
 * Serializable lookup bean pairing a uqtId with a trimmed uqtName; TUserQualificationList refers
 * to it by uqtId.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TUserQualificationType implements Serializable{

    private Long uqtId;

    private String uqtName;

    private static final long serialVersionUID = 1L;

    public Long getUqtId() {
        return uqtId;
    }

    public void setUqtId(Long uqtId) {
        this.uqtId = uqtId;
    }

    public String getUqtName() {
        return uqtName;
    }

    public void setUqtName(String uqtName) {
        this.uqtName = uqtName == null ? null : uqtName.trim();
    }
}
