/*
 * Serializable bean for a user's basic profile: a ubId key, a userId, school, schoolTime,
 * education, post, a self description and create and modify timestamps. String setters trim
 * surrounding whitespace and pass null through. Dates are stored as the same object references
 * they were given.
 */
package com.fenvatix.search.entity;

import java.io.Serializable;
import java.util.Date;

public class TUserBaseinfo implements Serializable{

    private Long ubId;

    /**
     * Same name and Long type as User.userId, but nothing here checks that the user exists.
     */
    private Long userId;

    private String school;

    /**
     * schoolTime is kept as trimmed text, not a date, so any format a caller sends is stored as
     * is.
     */
    private String schoolTime;

    private String education;

    private String post;

    private String myDesc;

    private Date createTime;

    private Date modifyTime;

    private static final long serialVersionUID = 1L;

    public Long getUbId() {
        return ubId;
    }

    public void setUbId(Long ubId) {
        this.ubId = ubId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school == null ? null : school.trim();
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime == null ? null : schoolTime.trim();
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education == null ? null : education.trim();
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post == null ? null : post.trim();
    }

    public String getMyDesc() {
        return myDesc;
    }

    public void setMyDesc(String myDesc) {
        // A description of only spaces becomes "", not null, so callers testing for a missing
        // description must check both cases.
        this.myDesc = myDesc == null ? null : myDesc.trim();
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
     * modifyTime is not updated automatically when other setters run; a caller must set it.
     */
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
}
