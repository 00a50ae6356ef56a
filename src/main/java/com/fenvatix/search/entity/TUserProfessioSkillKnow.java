/*
 * Serializable lookup bean pairing an sxId with a trimmed knowName, matching the sxId held by
 * TUserProfessioSkill.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TUserProfessioSkillKnow implements Serializable{

    private Long sxId;

    private String knowName;

    private static final long serialVersionUID = 1L;

    public Long getSxId() {
        return sxId;
    }

    public void setSxId(Long sxId) {
        this.sxId = sxId;
    }

    public String getKnowName() {
        return knowName;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName == null ? null : knowName.trim();
    }
}
