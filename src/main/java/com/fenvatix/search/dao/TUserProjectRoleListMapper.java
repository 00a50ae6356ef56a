package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserProjectRoleList;

import java.util.List;

/**
 * MyBatis mapper for TUserProjectRoleList rows: insert, read, update and delete by key, plus an
 * argument-free query returning entities.
 */
public interface TUserProjectRoleListMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserProjectRoleList record);

    int insertSelective(TUserProjectRoleList record);

    TUserProjectRoleList selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserProjectRoleList record);

    int updateByPrimaryKey(TUserProjectRoleList record);

	List<TUserProjectRoleList> getTUserProjectRoleList();
}
