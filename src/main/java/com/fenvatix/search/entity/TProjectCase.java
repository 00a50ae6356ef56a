/*
 * Serializable bean for a project case, holding text fields for its number, name, client, dates,
 * status, content, worth, evaluation, awards, department and delivery entity, plus a ptId and two
 * timestamps. Every String setter trims surrounding whitespace and keeps null as null, while Long
 * and Date values are stored unchanged. No field is checked against another, and no value is
 * parsed.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TProjectCase implements Serializable{

    /**
     * proId has the same name and Long type as the id that callers pass around for this record; it
     * is null until set.
     */
    private Long proId;

    private String proNum;

    private String proName;

    /**
     * Same name and Long type as TProjectType.ptId, but nothing here checks that the value exists
     * there.
     */
    private Long ptId;

    private String clientName;

    private String cusContact;

    /**
     * startTime and endTime are plain trimmed text, not dates, so no format is enforced and
     * nothing checks that one comes before the other.
     */
    private String startTime;

    private String endTime;

    /**
     * Status is free text; any trimmed string is accepted, including "".
     */
    private String proStatus;

    private String proContent;

    /**
     * Worth is kept as text, so "  1200 " is stored as "1200" and never parsed as a number here.
     */
    private String proWorth;

    private String cusEvaluate;

    private String awards;

    private String pm;

    private String proDepart;

    private String proDelEntity;

    /**
     * This class names its second timestamp updateTime, whereas the user-related beans use
     * modifyTime.
     */
    private Date createTime;

    private Date updateTime;

    private static final long serialVersionUID = 1L;

    public Long getProId() {
        return proId;
    }

    public void setProId(Long proId) {
        this.proId = proId;
    }

    public String getProNum() {
        return proNum;
    }

    public void setProNum(String proNum) {
        // For example, " P-01 " is stored as "P-01", and a null number stays null rather than
        // becoming "".
        this.proNum = proNum == null ? null : proNum.trim();
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName == null ? null : proName.trim();
    }

    public Long getPtId() {
        return ptId;
    }

    public void setPtId(Long ptId) {
        this.ptId = ptId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName == null ? null : clientName.trim();
    }

    public String getCusContact() {
        return cusContact;
    }

    public void setCusContact(String cusContact) {
        this.cusContact = cusContact == null ? null : cusContact.trim();
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? null : startTime.trim();
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? null : endTime.trim();
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus == null ? null : proStatus.trim();
    }

    public String getProContent() {
        return proContent;
    }

    public void setProContent(String proContent) {
        this.proContent = proContent == null ? null : proContent.trim();
    }

    public String getProWorth() {
        return proWorth;
    }

    public void setProWorth(String proWorth) {
        this.proWorth = proWorth == null ? null : proWorth.trim();
    }

    public String getCusEvaluate() {
        return cusEvaluate;
    }

    public void setCusEvaluate(String cusEvaluate) {
        this.cusEvaluate = cusEvaluate == null ? null : cusEvaluate.trim();
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards == null ? null : awards.trim();
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm == null ? null : pm.trim();
    }

    public String getProDepart() {
        return proDepart;
    }

    public void setProDepart(String proDepart) {
        this.proDepart = proDepart == null ? null : proDepart.trim();
    }

    public String getProDelEntity() {
        return proDelEntity;
    }

    public void setProDelEntity(String proDelEntity) {
        this.proDelEntity = proDelEntity == null ? null : proDelEntity.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
