package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserQualificationType;

import java.util.List;

/**
 * MyBatis mapper for TUserQualificationType rows: insert, read, update and delete by key, plus an
 * argument-free query returning entities.
 */
public interface TUserQualificationTypeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserQualificationType record);

    int insertSelective(TUserQualificationType record);

    TUserQualificationType selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserQualificationType record);

    int updateByPrimaryKey(TUserQualificationType record);

	List<TUserQualificationType> getTUserQualificationType();
}
