/*
 * MyBatis mapper for TUserProfessioSkillList rows: insert, read, update and delete by key, plus an
 * argument-free query returning entities.
 */
package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserProfessioSkillList;

import java.util.List;

public interface TUserProfessioSkillListMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserProfessioSkillList record);

    int insertSelective(TUserProfessioSkillList record);

    TUserProfessioSkillList selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserProfessioSkillList record);

    int updateByPrimaryKey(TUserProfessioSkillList record);

	List<TUserProfessioSkillList> getTUserProfessioSkillList();
}
