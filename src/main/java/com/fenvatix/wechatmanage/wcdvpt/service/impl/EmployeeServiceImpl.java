/*
 * Implements the employee service by forwarding each call unchanged to the injected mapper, so
 * query results, including no-match cases, come from the mapped SQL.
 */
package com.fenvatix.wechatmanage.wcdvpt.service.impl;

import com.fenvatix.wechatmanage.wcdvpt.dao.EmployeeDao;
import com.fenvatix.wechatmanage.wcdvpt.entity.Employee;
import com.fenvatix.wechatmanage.wcdvpt.service.EmployeeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmployeeServiceImpl implements EmployeeService {


    /**
     * Spring sets this by field injection, so an instance built with new outside the container has
     * it null.
     */
    @Autowired
    EmployeeDao employeeDao;

    /**
     * 校验登陆用户名密码信息
     */
    @Override
    public Employee checkUsrPwd (Employee record) {

        return employeeDao.checkUsrPwd(record);
    }

    /**
     * 校验手机号是否存在数据库
     */
    @Override
    public Employee findPhoneExist(String phone) {
        return employeeDao.findPhoneExist(phone);
    }

    /**
     * 登陆成功后将openId为空的字段更新
     */
    @Override
    public int updateOpenid(String openId, String phone) {
        // Passes openId first and phone second to match the mapper's argument order; swapping them
        // would bind each value to the other's name.
        return employeeDao.updateOpenid(openId, phone);
    }

    /**
     * 判断登陆的openId
     */
    @Override
    public Employee checkLogin(String openid) {
        return employeeDao.checkLogin(openid);
    }
}
