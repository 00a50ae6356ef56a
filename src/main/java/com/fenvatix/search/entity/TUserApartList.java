/*
 * Serializable lookup bean pairing a bmId with a trimmed bmName; User carries a bmId of the same
 * name and type.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TUserApartList implements Serializable{

    private Long bmId;

    private String bmName;

    private static final long serialVersionUID = 1L;

    public Long getBmId() {
        return bmId;
    }

    public void setBmId(Long bmId) {
        this.bmId = bmId;
    }

    public String getBmName() {
        return bmName;
    }

    public void setBmName(String bmName) {
        this.bmName = bmName == null ? null : bmName.trim();
    }
}
