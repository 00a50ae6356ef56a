/*
 * Serializable lookup bean pairing a ptId with a trimmed code and name; TProjectCase carries a
 * ptId of the same name and type.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TProjectType implements Serializable{

    private Long ptId;

    private String ptCode;

    private String ptName;

    private static final long serialVersionUID = 1L;

    public Long getPtId() {
        return ptId;
    }

    public void setPtId(Long ptId) {
        this.ptId = ptId;
    }

    public String getPtCode() {
        return ptCode;
    }

    public void setPtCode(String ptCode) {
        // Trimming means a code given as " A " and one given as "A" end up equal.
        this.ptCode = ptCode == null ? null : ptCode.trim();
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName == null ? null : ptName.trim();
    }
}
