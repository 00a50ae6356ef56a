package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserQualificationList;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for TUserQualificationList rows: insert, read, update and delete by key, plus a
 * list query filtered by a qualification-type id.
 */
public interface TUserQualificationListMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserQualificationList record);

    int insertSelective(TUserQualificationList record);

    TUserQualificationList selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserQualificationList record);

    int updateByPrimaryKey(TUserQualificationList record);

	/**
	 * The id is passed as a String, unlike the Long keys of the other methods here.
	 */
	List<TUserQualificationList> getTUserQualificationList(@Param("uqtId") String uqtId);
}
