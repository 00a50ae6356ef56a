/*
 * Serializable bean for one skill entry of a user, joining a userId with a jnId and an sxId plus a
 * skillTime and two timestamps. Only skillTime is trimmed; ids and dates are stored as given.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TUserProfessioSkill implements Serializable{

    private Long upsId;

    private Long userId;

    /**
     * jnId and sxId share name and type with TUserProfessioSkillList.jnId and
     * TUserProfessioSkillKnow.sxId; nothing here checks either value.
     */
    private Long jnId;

    private Long sxId;

    private String skillTime;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getUpsId() {
        return upsId;
    }

    public void setUpsId(Long upsId) {
        this.upsId = upsId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getJnId() {
        return jnId;
    }

    public void setJnId(Long jnId) {
        this.jnId = jnId;
    }

    public Long getSxId() {
        return sxId;
    }

    public void setSxId(Long sxId) {
        this.sxId = sxId;
    }

    public String getSkillTime() {
        return skillTime;
    }

    /**
     * skillTime is text, so " 3 " is stored as "3" and never parsed.
     */
    public void setSkillTime(String skillTime) {
        this.skillTime = skillTime == null ? null : skillTime.trim();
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
