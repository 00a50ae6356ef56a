/*
 * Declares employee and resume access: whole-list queries returning column maps, detail lookups
 * keyed by employee id, paged queries, adding and updating a user, and lookup by work number.
 */
package com.fenvatix.search.service;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TUserApartList;
import com.fenvatix.search.entity.TUserBaseinfo;
import com.fenvatix.search.entity.User;

import java.util.List;
import java.util.Map;

/**
 * @Description: 员工管理接口
 */
public interface EmployeeManageService {

    /**
     * InitData saves each returned map as one document after clearing the employee type;
     * selectResumeList feeds the resume type the same way.
     */
    List<Map<String,Object>> selectEmployeeList();

    List<Map<String,Object>> selectResumeList();

    List<TUserApartList> selectTUserApartList();

    Map<String,Object> selectUserList(Long id);

    List<Map<String,Object>> selectWorkProcess(Long id);

    List<Map<String,Object>> selectProfessioSkill(Long id);

    List<Map<String,Object>> selectWorkExperience(Long id);

    List<Map<String,Object>> selectQualityCertification(Long id);

    Page<User> queryEmployeeByPage(Page<User> page);

    Page<TUserBaseinfo> queryResumeByPage(Page<TUserBaseinfo> page);

    int addEmployee(User user);

    int updateEmployee(User user);

    User selectByWorkNum(String workNum);
}
