/*
 * Serializable view of one certificate that puts the uqcId, zzId, zzName, uqtId, uqtName and
 * getTime from the certificate, qualification and type beans side by side. It holds a fileName
 * instead of the file bytes.
 */
package com.fenvatix.search.vo;

import java.io.Serializable;

public class QualityInfoVO implements Serializable{

    private Long uqcId;

    private Long zzId;

    private String zzName;

    private Long uqtId;

    private String uqtName;

    private String getTime;

    /**
     * Only a name is kept here, so this view stays small compared with TUserQualityCertification,
     * which holds the whole file.
     */
    private String fileName;

    private static final long serialVersionUID = 1L;

    public Long getUqcId() {
        return uqcId;
    }

    public void setUqcId(Long uqcId) {
        this.uqcId = uqcId;
    }

    public Long getZzId() {
        return zzId;
    }

    public void setZzId(Long zzId) {
        this.zzId = zzId;
    }

    public String getZzName() {
        return zzName;
    }

    public void setZzName(String zzName) {
        this.zzName = zzName == null ? null : zzName.trim();
    }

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

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime == null ? null : getTime.trim();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? null : fileName.trim();
    }
}
