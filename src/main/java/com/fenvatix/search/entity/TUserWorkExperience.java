/*
 * Serializable bean for one project a user worked on: a uweId key, a userId, a work name, start
 * and end times as text, an xmjsId, a description of the work and of the user's own part, and two
 * timestamps. String setters trim and keep null; ids and dates are stored as given.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TUserWorkExperience implements Serializable{

    private Long uweId;

    private Long userId;

    private String workName;

    /**
     * startTime and endTime are trimmed text only, so formats are not enforced and their order is
     * not checked.
     */
    private String startTime;

    private String endTime;

    /**
     * Same name and Long type as TUserProjectRoleList.xmjsId; the role name itself is not held
     * here.
     */
    private Long xmjsId;

    private String workDesc;

    /**
     * myWork is separate from workDesc; each is trimmed on its own and either may be null.
     */
    private String myWork;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getUweId() {
        return uweId;
    }

    public void setUweId(Long uweId) {
        this.uweId = uweId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName == null ? null : workName.trim();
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

    public Long getXmjsId() {
        return xmjsId;
    }

    public void setXmjsId(Long xmjsId) {
        this.xmjsId = xmjsId;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc == null ? null : workDesc.trim();
    }

    public String getMyWork() {
        return myWork;
    }

    public void setMyWork(String myWork) {
        this.myWork = myWork == null ? null : myWork.trim();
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

    /**
     * Like createTime, this Date is not filled in by the bean; a caller must set it.
     */
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
