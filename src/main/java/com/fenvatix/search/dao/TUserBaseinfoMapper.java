package com.fenvatix.search.dao;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TUserBaseinfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for TUserBaseinfo rows: key-based operations, lookups by user id and both unpaged
 * and paged listings.
 */
public interface TUserBaseinfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserBaseinfo record);

    int insertSelective(TUserBaseinfo record);

    TUserBaseinfo selectByPrimaryKey(Long id);

	/**
	 * selectByUserid and selectFromUserid take the same userId; this one returns a column-keyed
	 * map, the other a TUserBaseinfo entity.
	 */
	Map<String, Object> selectByUserid(@Param("userId") Long userId);

	/**
	 * Rows come back as maps, unlike the entity list from queryByPage.
	 */
	List<Map<String, Object>> selectList();

    int updateByPrimaryKeySelective(TUserBaseinfo record);

    int updateByPrimaryKey(TUserBaseinfo record);

	List<TUserBaseinfo> queryByPage(@Param("page") Page page);

	TUserBaseinfo selectFromUserid(@Param("userId") Long userId);
}
