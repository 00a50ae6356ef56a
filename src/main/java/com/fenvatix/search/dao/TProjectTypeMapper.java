package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TProjectType;

import java.util.List;

/**
 * MyBatis mapper for TProjectType rows: insert, read, update and delete by key, plus an unfiltered
 * list query.
 */
public interface TProjectTypeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TProjectType record);

    int insertSelective(TProjectType record);

    TProjectType selectByPrimaryKey(Long id);

	List<TProjectType> selectList();

    int updateByPrimaryKeySelective(TProjectType record);

    int updateByPrimaryKey(TProjectType record);
}
