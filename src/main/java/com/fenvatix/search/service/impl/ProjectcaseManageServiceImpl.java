/*
 * Reads and writes project cases through TProjectCaseMapper and lists project types through
 * TProjectTypeMapper, both set by the constructor. Each method makes a single mapper call and
 * returns its result unchanged. The paged query fills the caller's page with the mapper's rows and
 * returns that same page.
 */
package com.fenvatix.search.service.impl;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.dao.TProjectCaseMapper;
import com.fenvatix.search.dao.TProjectTypeMapper;
import com.fenvatix.search.entity.TProjectCase;
import com.fenvatix.search.entity.TProjectType;
import com.fenvatix.search.service.ProjectcaseManageService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProjectcaseManageServiceImpl implements ProjectcaseManageService {

    private final TProjectCaseMapper tProjectCaseMapper;
    private final TProjectTypeMapper tProjectTypeMapper;

    @Autowired
    public ProjectcaseManageServiceImpl(TProjectCaseMapper tProjectCaseMapper, TProjectTypeMapper tProjectTypeMapper) {
        this.tProjectCaseMapper = tProjectCaseMapper;
        this.tProjectTypeMapper = tProjectTypeMapper;
    }

    @Override
    public TProjectCase selectByProNum(String proNum){
        // Looks up one case by its project number, a String. selectTProjectcaseById below instead
        // keys on the numeric id and returns a map rather than the entity.
        return tProjectCaseMapper.selectByProNum(proNum);
    }

    @Override
    public List<TProjectType> selectTProjectTypeList(){
        return tProjectTypeMapper.selectList();
    }

    @Override
    public List<Map<String,Object>> selectTProjectcaseList(){
        return tProjectCaseMapper.selectTProjectcaseList();
    }

    @Override
    public Map<String, Object> selectTProjectcaseById(Long id){
        return tProjectCaseMapper.selectMapByPrimaryKey(id);
    }

    @Override
    public Page<Map<String,Object>> selectProjectcasePage(Page<Map<String,Object>> page){
        // Rows here are generic maps rather than TProjectCase objects, so callers read the columns
        // by key.
        page.setRows(tProjectCaseMapper.queryByPage(page));
        return page;
    }

    @Override
    public int addProjectcase(TProjectCase tProjectCase){
        // Insert and update go straight to the mapper's selective methods; this layer checks
        // nothing and returns the mapper's int.
        return tProjectCaseMapper.insertSelective(tProjectCase);
    }

    @Override
    public int updateProjectcase(TProjectCase tProjectCase){
        return tProjectCaseMapper.updateByPrimaryKeySelective(tProjectCase);
    }
}
