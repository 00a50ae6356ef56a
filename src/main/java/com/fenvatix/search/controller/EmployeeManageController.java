/*
 * Admin endpoints for employees: rebuild the employee search index from the database, check
 * whether a work number exists, list apartments, page through users, and add or update a user.
 * Only the rebuild touches Elasticsearch; every other call goes straight to EmployeeManageService
 * and wraps its result in the shared response format.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TUserApartList;
import com.fenvatix.search.entity.User;
import com.fenvatix.search.service.EmployeeManageService;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;
import com.fenvatix.search.util.ElasticsearchClientUtils;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EmployeeManageController extends PagableQueryController {
    private static final Logger logger = LoggerFactory.getLogger(EmployeeManageController.class);
    private final EmployeeManageService employeeManageService;

    @Autowired
    private FtpConfig ftpConfig;
    @Autowired
    private ElasticsearchConfig elasticsearchConfig;

    @Autowired
    public EmployeeManageController(EmployeeManageService employeeManageService) {
        this.employeeManageService = employeeManageService;
    }

    @PostMapping("/manage/initEmployeeDate")
    public EagleFaceResponse initEmployeeDate() {
        // Employee rows are loaded from the database before the Elasticsearch client is created.
        List<Map<String, Object>> users = employeeManageService.selectEmployeeList();
        ElasticsearchClientUtils es = null;
        try {
            es = new ElasticsearchClientUtils(elasticsearchConfig.getIp(), elasticsearchConfig.getPost(), elasticsearchConfig.getClustername());
            // Clearing the employee type before saving means the index ends up holding only the
            // rows just loaded, not a mix with earlier documents.
            es.clearByType("employee", "employee");
            boolean saved = es.save(users);
            if(saved){
                return success("初始化成功！", "");
            }
            return fail("10000", "初始化失败！");

        } catch (UnknownHostException e) {
            return fail("10000", "elasticsearch服务器连接失败！");
        } finally {
            if (es != null) {
                es.disConnection();
            }
        }
    }
    /**
     * 根据工号判断员工是否存在
     * @return
     */
    @PostMapping("/manage/isExistEmployee")
    public EagleFaceResponse isExistEmployee(String workNum) {
        // Both outcomes use success, so the caller tells them apart by the data string "true" or
        // "false", not by the response status.
        User user = employeeManageService.selectByWorkNum(workNum);
        if(user !=null){
            return success("true");
        }else{
            return success("false");
        }
    }
    /**
     * 查找所有分部
     * @return
     */
    @PostMapping("/manage/getApartments")
    public EagleFaceResponse getApartments() {
        List<TUserApartList> tUserApartLists = employeeManageService.selectTUserApartList();

        return success(tUserApartLists);
    }
    /**
     * 查询所有用户
     * @param request
     * @return
     */
    @PostMapping("/manage/selectEmployeePage")
    public EagleFaceResponse selectEmployeePage(HttpServletRequest request) {
        // Paging parameters come from the request through the inherited getPage.
        Page<User> page = getPage(request);
        Page<User> employeePage = employeeManageService.queryEmployeeByPage(page);
        return success(employeePage);
    }
    /**
     * 新增员工
     *
     * @param
     * @return
     */
    @PostMapping("/manage/addEmployee")
    public EagleFaceResponse addEmployee(User user) {

        // A positive count from the service means the insert took effect; a failure returns an
        // empty error code rather than a numeric one.
        int result = employeeManageService.addEmployee(user);
        if (result > 0) {
            return success("新增员工成功");
        } else {
            return fail("", "新增员工失败");
        }
    }
    @PostMapping("/manage/updateEmployee")
    public EagleFaceResponse updateEmployee(User user) {

        // Same result check and empty error code as addEmployee.
        int result = employeeManageService.updateEmployee(user);
        if (result > 0) {
            return success("修改员工成功");
        } else {
            return fail("", "修改员工失败");
        }
    }
}
