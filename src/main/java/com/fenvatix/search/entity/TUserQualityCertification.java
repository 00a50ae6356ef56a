/*
 * Serializable bean for one certificate a user holds: a uqcId key, a userId, a zzId, the time
 * obtained as text, the file content as raw bytes, a byzd2 text field and two timestamps. Strings
 * are trimmed, with null kept. The byte array and the dates are stored and returned as the same
 * objects.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TUserQualityCertification implements Serializable{

    private Long uqcId;

    private Long userId;

    private Long zzId;

    /**
     * A field named getTime yields the accessors getGetTime and setGetTime, so property-based
     * binding refers to it as getTime.
     */
    private String getTime;

    /**
     * The whole file is held in memory, in the same array the caller passed, and is also written
     * out when this bean is serialized.
     */
    private byte[] certificateFile;

    private String byzd2;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getUqcId() {
        return uqcId;
    }

    public void setUqcId(Long uqcId) {
        this.uqcId = uqcId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getZzId() {
        return zzId;
    }

    public void setZzId(Long zzId) {
        this.zzId = zzId;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime == null ? null : getTime.trim();
    }

    public byte[] getCertificateFile() {
        // Returns the stored array itself, so writes into it change this bean's content.
        return certificateFile;
    }

    public void setCertificateFile(byte[] certificateFile) {
        this.certificateFile = certificateFile;
    }

    public String getByzd2() {
        return byzd2;
    }

    public void setByzd2(String byzd2) {
        this.byzd2 = byzd2 == null ? null : byzd2.trim();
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
