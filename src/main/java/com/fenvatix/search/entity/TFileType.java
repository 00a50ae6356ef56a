/*
 * Holds one document category row (id, code, description, index name, create and modify times)
 * behind getters and setters. It is serializable as a whole.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TFileType implements Serializable{

    private Long ftId;

    private String htCode;

    private String htDesc;

    private String htIndex;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getFtId() {
        return ftId;
    }

    public void setFtId(Long ftId) {
        this.ftId = ftId;
    }

    public String getHtCode() {
        return htCode;
    }

    public void setHtCode(String htCode) {
        // Trims surrounding whitespace so a padded code still works as the category map key in the
        // FTP sync; null is kept as null rather than failing.
        this.htCode = htCode == null ? null : htCode.trim();
    }

    public String getHtIndex() {
        return htIndex;
    }

    public void setHtIndex(String htIndex) {
        // Stored exactly as given, without the trimming the code and description setters apply.
        this.htIndex = htIndex;
    }

    public String getHtDesc() {
        return htDesc;
    }

    public void setHtDesc(String htDesc) {
        this.htDesc = htDesc == null ? null : htDesc.trim();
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
