package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserWorkProcess;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for TUserWorkProcess rows: key-based operations, a delete that also takes the
 * user id, and per-user queries returning maps or entities.
 */
public interface TUserWorkProcessMapper {
    /**
     * Both parameters are named, so the statement can use uwpId and userId together.
     */
    int deleteByPrimaryKey(@Param("uwpId") Long id, @Param("userId") Long userId);

    int insert(TUserWorkProcess record);

    int insertSelective(TUserWorkProcess record);

	List<Map<String, Object>> selectList();

	List<Map<String, Object>> selectByUserid(@Param("userId") Long userId);

	TUserWorkProcess selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserWorkProcess record);

    int updateByPrimaryKey(TUserWorkProcess record);

	/**
	 * Returns entities, while selectByUserid returns the same user's rows as maps.
	 */
	List<TUserWorkProcess> getWorkProcess(@Param("userId") Long userId);
}
