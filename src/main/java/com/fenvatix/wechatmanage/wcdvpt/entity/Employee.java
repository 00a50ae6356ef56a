/*
 * Adds a trimmed password to User, inheriting all of User's fields and its serializability.
 */
package com.fenvatix.wechatmanage.wcdvpt.entity;

import com.fenvatix.search.entity.User;

/**
 * 微信端员工账号：t_user 中的员工及其登陆密码
 */
public class Employee extends User {

    private String password;

    private static final long serialVersionUID = 1L;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Trimming also removes leading or trailing spaces that a password contains.
        this.password = password == null ? null : password.trim();
    }
}
