/*
 * MyBatis mapper for TUserProfessioSkillKnow rows: insert, read, update and delete by key, plus an
 * argument-free query returning entities.
 */
package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserProfessioSkillKnow;

import java.util.List;

public interface TUserProfessioSkillKnowMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserProfessioSkillKnow record);

    int insertSelective(TUserProfessioSkillKnow record);

    TUserProfessioSkillKnow selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserProfessioSkillKnow record);

    int updateByPrimaryKey(TUserProfessioSkillKnow record);

	List<TUserProfessioSkillKnow> getTUserProfessioSkillKnow();
}
