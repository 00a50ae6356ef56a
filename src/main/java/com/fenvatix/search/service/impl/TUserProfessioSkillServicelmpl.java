/*
 * Handles the lookups and edits for a user's skills and quality certifications through seven
 * field-injected mappers. The read methods either fetch one user's rows by userId or return whole
 * lists from the skill-list, skill-know, project-role, qualification-type and qualification-list
 * mappers. The write methods go to either the skill mapper or the certification mapper. Each
 * method is a single mapper call whose result is returned unchanged, and no state is kept between
 * calls.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TUserProfessioSkillKnowMapper;
import com.fenvatix.search.dao.TUserProfessioSkillListMapper;
import com.fenvatix.search.dao.TUserProfessioSkillMapper;
import com.fenvatix.search.dao.TUserProjectRoleListMapper;
import com.fenvatix.search.dao.TUserQualificationListMapper;
import com.fenvatix.search.dao.TUserQualificationTypeMapper;
import com.fenvatix.search.dao.TUserQualityCertificationMapper;
import com.fenvatix.search.entity.TUserProfessioSkill;
import com.fenvatix.search.entity.TUserProfessioSkillKnow;
import com.fenvatix.search.entity.TUserProfessioSkillList;
import com.fenvatix.search.entity.TUserProjectRoleList;
import com.fenvatix.search.entity.TUserQualificationList;
import com.fenvatix.search.entity.TUserQualificationType;
import com.fenvatix.search.entity.TUserQualityCertification;
import com.fenvatix.search.service.TUserProfessioSkillService;
import com.fenvatix.search.vo.QualityInfoVO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TUserProfessioSkillServicelmpl implements TUserProfessioSkillService {

    @Autowired
    TUserProfessioSkillMapper tUserProfessioSkillMapper;

    @Autowired
    TUserProfessioSkillKnowMapper tUserProfessioSkillKnowMapper;

    @Autowired
    TUserProjectRoleListMapper tUserProjectRoleListMapper;

    @Autowired
    TUserQualificationTypeMapper tUserQualificationTypeMapper;

    @Autowired
    TUserQualificationListMapper tUserQualificationListMapper;

    @Autowired
    TUserProfessioSkillListMapper tUserProfessioSkillListMapper;

    @Autowired
    TUserQualityCertificationMapper tUserQualityCertificationMapper;


    @Override
    public List<Map<String, Object>> getTUserProfessioSkill(Long userId) {
        // A user's skills come back as generic maps, while the lists below come back as typed
        // entities.
        return tUserProfessioSkillMapper.getTUserProfessioSkill(userId);
    }

    @Override
    public List<TUserProfessioSkillList> getTUserProfessioSkillList() {
        return tUserProfessioSkillListMapper.getTUserProfessioSkillList();
    }

    @Override
    public List<TUserProfessioSkillKnow> getTUserProfessioSkillKnow() {
        return tUserProfessioSkillKnowMapper.getTUserProfessioSkillKnow();
    }

    @Override
    public List<TUserProjectRoleList> getTUserProjectRoleList() {
        return tUserProjectRoleListMapper.getTUserProjectRoleList();
    }

    @Override
    public List<TUserQualificationType> getTUserQualificationType() {
        return tUserQualificationTypeMapper.getTUserQualificationType();
    }

    @Override
    public List<TUserQualificationList> getTUserQualificationList(String uqtId){
        // Unlike the other list lookups, this one is filtered, by the uqtId String passed straight
        // to the mapper.
        return tUserQualificationListMapper.getTUserQualificationList(uqtId);
    }

    @Override
    public List<QualityInfoVO> getQualification(Long userId) {
        // A user's certifications come back as QualityInfoVO objects, not as the
        // TUserQualityCertification entity that the write methods below take.
        return tUserQualityCertificationMapper.getQualification(userId);
    }


    @Override
    public int insertSelective(TUserProfessioSkill record) {
        // insertSelective and updateByPrimaryKeySelective are each overloaded by record type. Java
        // picks the overload from the argument's static type, so a TUserProfessioSkill goes to the
        // skill mapper and a TUserQualityCertification goes to the certification mapper.
        return tUserProfessioSkillMapper.insertSelective(record);
    }

    @Override
    public int updateByPrimaryKeySelective(TUserProfessioSkill record) {
        return tUserProfessioSkillMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int deleteByPrimaryKey(Long upsId, Long userId) {
        // Both upsId and userId are handed to the mapper in a single call.
        return tUserProfessioSkillMapper.deleteByPrimaryKey(upsId, userId);
    }

    @Override
    public int insertSelective(TUserQualityCertification record) {
        return tUserQualityCertificationMapper.insertSelective(record);
    }

    @Override
    public int updateByPrimaryKeySelective(TUserQualityCertification record) {
        return tUserQualityCertificationMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int delTUserQualification(String uqcId, Long userId) {
        // This delete takes uqcId as a String, while the skill delete above takes a Long upsId, so
        // callers pass different id types for the two.
        return tUserQualityCertificationMapper.delTUserQualification(uqcId, userId);
    }

}
