/*
 * Serializable bean pairing a zzId and a trimmed zzName with a uqtId of the same name and type as
 * TUserQualificationType.uqtId, so each entry sits under one such type.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TUserQualificationList implements Serializable{

    private Long zzId;

    private Long uqtId;

    private String zzName;

    private static final long serialVersionUID = 1L;

    public Long getZzId() {
        return zzId;
    }

    public void setZzId(Long zzId) {
        this.zzId = zzId;
    }

    public Long getUqtId() {
        return uqtId;
    }

    public void setUqtId(Long uqtId) {
        this.uqtId = uqtId;
    }

    public String getZzName() {
        return zzName;
    }

    public void setZzName(String zzName) {
        this.zzName = zzName == null ? null : zzName.trim();
    }
}
