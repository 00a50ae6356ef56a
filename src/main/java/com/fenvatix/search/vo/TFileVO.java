/*
 * Serializable view of a file record. Its tfId, ftId and uploadTime match TFile, and its htDesc,
 * title and url stand beside TFile's description, title and URL under different names. It has no
 * createTime.
 */
package com.fenvatix.search.vo;

import java.io.Serializable;
import java.util.Date;

public class TFileVO implements Serializable{

    private Long tfId;

    private Long ftId;

    /**
     * Named htDesc here, so copying from TFile needs an explicit mapping from tfDesc.
     */
    private String htDesc;

    private String title;

    private String url;

    private Date uploadTime;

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

    public String getHtDesc() {
        return htDesc;
    }

    public void setHtDesc(String htDesc) {
        this.htDesc = htDesc == null ? null : htDesc.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? null : url.trim();
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }
}
