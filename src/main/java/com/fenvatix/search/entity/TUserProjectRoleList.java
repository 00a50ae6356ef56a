/*
 * Serializable lookup bean pairing an xmjsId with a trimmed xmjsName, matching the xmjsId held by
 * TUserWorkExperience.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TUserProjectRoleList implements Serializable{

    private Long xmjsId;

    private String xmjsName;

    private static final long serialVersionUID = 1L;

    public Long getXmjsId() {
        return xmjsId;
    }

    public void setXmjsId(Long xmjsId) {
        this.xmjsId = xmjsId;
    }

    public String getXmjsName() {
        return xmjsName;
    }

    public void setXmjsName(String xmjsName) {
        this.xmjsName = xmjsName == null ? null : xmjsName.trim();
    }
}
