/*
 * Declares the MyBatis mapper for Employee rows. It covers primary-key CRUD, lookups by
 * credentials, phone or openid, and an openid update keyed by phone.
 */
package com.fenvatix.wechatmanage.wcdvpt.dao;

import com.fenvatix.wechatmanage.wcdvpt.entity.Employee;

import org.apache.ibatis.annotations.Param;

public interface EmployeeDao {
    int deleteByPrimaryKey(String id);

    int insert(Employee record);

    int insertSelective(Employee record);

    Employee selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(Employee record);

    int updateByPrimaryKey(Employee record);

    Employee checkUsrPwd(Employee record);

    Employee findPhoneExist(@Param(value = "phone") String phone);

    int updateOpenid(@Param(value = "openid") String openid, @Param(value = "phone") String phone);

    Employee checkLogin(@Param(value = "openid") String openid);
}
