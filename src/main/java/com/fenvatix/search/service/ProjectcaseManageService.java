/*
 * Declares project case access: lookup by project number or id, the project type list, full and
 * paged lists of column maps, and adding and updating a case.
 */
package com.fenvatix.search.service;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TProjectCase;
import com.fenvatix.search.entity.TProjectType;

import java.util.List;
import java.util.Map;

/**
 * @Description: 项目管理接口
 */
public interface ProjectcaseManageService {

    TProjectCase selectByProNum(String proNum);

    List<TProjectType> selectTProjectTypeList();

    /**
     * InitData saves each map in this list as one document after clearing the projectcase type.
     */
    List<Map<String,Object>> selectTProjectcaseList();

    Map<String,Object> selectTProjectcaseById(Long id);

    Page<Map<String,Object>> selectProjectcasePage(Page<Map<String,Object>> page);

    int addProjectcase(TProjectCase projectCase);

    int updateProjectcase(TProjectCase projectCase);
}
