package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserWorkExperience;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for TUserWorkExperience rows: key-based operations, a delete that also takes the
 * user id, and per-user and unfiltered queries returning column-keyed maps.
 */
public interface TUserWorkExperienceMapper {
	
	
	
    /**
     * Both parameters are named, so the statement can use uweId and userId together.
     */
    int deleteByPrimaryKey(@Param("uweId") Long id, @Param("userId") Long userId);

    int insert(TUserWorkExperience record);

    int insertSelective(TUserWorkExperience record);

    TUserWorkExperience selectByPrimaryKey(Long id);

	List<Map<String, Object>> selectList();

	List<Map<String, Object>> selectByUserid(@Param("userId") Long userId);

    int updateByPrimaryKeySelective(TUserWorkExperience record);

    int updateByPrimaryKey(TUserWorkExperience record);

	/**
	 * Same userId input as selectByUserid, but a separate mapped statement.
	 */
	List<Map<String, Object>> getWorkExperience(@Param("userId")Long userId);
}
