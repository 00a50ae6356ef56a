/*
 * Serializable bean for a user account: a userId key, a work number, name, phone, openid, bmId and
 * two timestamps. String setters trim surrounding whitespace and keep null, so lookups by phone or
 * openid see trimmed values only if they went through these setters.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable{

    private Long userId;

    private String workNum;

    private String name;

    private String phone;

    /**
     * Holds the openid that UserServiceImpl looks users up by and writes through updateOpenid.
     */
    private String openid;

    /**
     * Same name and Long type as TUserApartList.bmId.
     */
    private Long bmId;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum == null ? null : workNum.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // Only surrounding whitespace is removed, so " 138 0000 " becomes "138 0000", with the
        // inner space kept.
        this.phone = phone == null ? null : phone.trim();
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid == null ? null : openid.trim();
    }

    public Long getBmId() {
        return bmId;
    }

    public void setBmId(Long bmId) {
        this.bmId = bmId;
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
