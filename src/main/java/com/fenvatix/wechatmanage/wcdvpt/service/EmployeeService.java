/*
 * Exposes only the employee login lookups and openid binding, leaving the mapper's CRUD methods
 * hidden.
 */
package com.fenvatix.wechatmanage.wcdvpt.service;

import com.fenvatix.wechatmanage.wcdvpt.entity.Employee;

public interface EmployeeService {
    Employee checkUsrPwd(Employee record);

    Employee findPhoneExist(String phone);

    int updateOpenid(String openid, String phone);

    Employee checkLogin(String openid);
}
