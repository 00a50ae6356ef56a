/*
 * MyBatis mapper for TUserProfessioSkill rows: key-based operations, a delete that also takes the
 * owning user id, and per-user queries returning column-keyed maps.
 */
package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserProfessioSkill;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TUserProfessioSkillMapper {
    /**
     * Both ids are named, so the mapped SQL can refer to upsId and userId together when choosing
     * the row.
     */
    int deleteByPrimaryKey(@Param("upsId") Long id, @Param("userId") Long userId);

    int insert(TUserProfessioSkill record);

    int insertSelective(TUserProfessioSkill record);

    TUserProfessioSkill selectByPrimaryKey(Long id);

	List<Map<String, Object>> selectList();

    int updateByPrimaryKeySelective(TUserProfessioSkill record);

    int updateByPrimaryKey(TUserProfessioSkill record);

	/**
	 * getTUserProfessioSkill and selectByUserid take the same userId but are separate statements.
	 */
	List<Map<String, Object>> getTUserProfessioSkill(@Param("userId") Long userId);

	List<Map<String, Object>> selectByUserid(@Param("userId") Long userId);
}
