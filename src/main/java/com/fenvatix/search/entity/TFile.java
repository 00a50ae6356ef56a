/*
 * Serializable bean for a file record: an id, an ftId, a URL, a title, a description and two
 * timestamps. String setters trim surrounding whitespace and pass null through, while ids and
 * dates are stored as given.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TFile implements Serializable{

    private Long tfId;

    private Long ftId;

    private String tfUrl;

    private String tfTitle;

    private String tfDesc;

    /**
     * uploadTime and createTime are separate fields, and nothing here copies one into the other,
     * so each stays null until set.
     */
    private Date uploadTime;

    private Date createTime;

    private static final long serialVersionUID = 1L;

    public Long getTfId() {
        return tfId;
    }

    public void setTfId(Long tfId) {
        this.tfId = tfId;
    }

    public Long getFtId() {
        return ftId;
    }

    public void setFtId(Long ftId) {
        this.ftId = ftId;
    }

    public String getTfUrl() {
        return tfUrl;
    }

    public void setTfUrl(String tfUrl) {
        // The URL is only trimmed, not checked or normalized; a value of spaces only becomes "".
        this.tfUrl = tfUrl == null ? null : tfUrl.trim();
    }

    public String getTfTitle() {
        return tfTitle;
    }

    public void setTfTitle(String tfTitle) {
        this.tfTitle = tfTitle == null ? null : tfTitle.trim();
    }

    public String getTfDesc() {
        return tfDesc;
    }

    public void setTfDesc(String tfDesc) {
        this.tfDesc = tfDesc == null ? null : tfDesc.trim();
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
