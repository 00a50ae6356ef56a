/*
 * Covers personal skills and qualifications. It offers a per-user skill query, and reference lists
 * of skills, skill knowledge, project roles, qualification types and qualifications filtered by
 * type. It also has insert, update and delete for skill records and for quality certification
 * records. insertSelective and updateByPrimaryKeySelective are overloaded, so the record's static
 * type picks the method.
 */
package com.fenvatix.search.service;

import com.fenvatix.search.entity.TUserProfessioSkill;
import com.fenvatix.search.entity.TUserProfessioSkillKnow;
import com.fenvatix.search.entity.TUserProfessioSkillList;
import com.fenvatix.search.entity.TUserProjectRoleList;
import com.fenvatix.search.entity.TUserQualificationList;
import com.fenvatix.search.entity.TUserQualificationType;
import com.fenvatix.search.entity.TUserQualityCertification;
import com.fenvatix.search.vo.QualityInfoVO;

import java.util.List;
import java.util.Map;

/**
 * @Description: 个人信息--专业技能服务接口
 */
public interface TUserProfessioSkillService {
    /**
     * 专业技能表专业技能和相关经历信息查询
     * @param userId 用户id
     * @return 专业技能信息
     */
    List<Map<String,Object>> getTUserProfessioSkill(Long userId);

    List<TUserProfessioSkillList> getTUserProfessioSkillList();

    List<TUserProfessioSkillKnow> getTUserProfessioSkillKnow();

    List<TUserProjectRoleList> getTUserProjectRoleList();

    List<TUserQualificationType> getTUserQualificationType();

    List<TUserQualificationList> getTUserQualificationList(String qualificationtype);

    List<QualityInfoVO> getQualification(Long userid);

    int insertSelective(TUserProfessioSkill record);

    int updateByPrimaryKeySelective(TUserProfessioSkill record);

    /**
     * Takes the owning user id besides the record id.
     */
    int deleteByPrimaryKey(Long id, Long userId);

    int insertSelective(TUserQualityCertification record);

    int updateByPrimaryKeySelective(TUserQualityCertification record);

    /**
     * Identifies the qualification by a String id, while the skill delete above takes a Long.
     */
    int delTUserQualification(String id, Long userId);

}
