/*
 * Serializable lookup bean pairing a jnId with a trimmed skillName, matching the jnId held by
 * TUserProfessioSkill.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;

public class TUserProfessioSkillList implements Serializable{

    private Long jnId;

    private String skillName;

    private static final long serialVersionUID = 1L;

    public Long getJnId() {
        return jnId;
    }

    public void setJnId(Long jnId) {
        this.jnId = jnId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName == null ? null : skillName.trim();
    }
}
