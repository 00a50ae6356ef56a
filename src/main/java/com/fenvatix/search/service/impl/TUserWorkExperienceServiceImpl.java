/*
 * Reads, updates, inserts and deletes a user's work-experience rows, each method making one call
 * on the field-injected TUserWorkExperienceMapper and returning the result unchanged.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TUserWorkExperienceMapper;
import com.fenvatix.search.entity.TUserWorkExperience;
import com.fenvatix.search.service.TUserWorkExperienceService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TUserWorkExperienceServiceImpl implements TUserWorkExperienceService {

    @Autowired
    TUserWorkExperienceMapper tUserWorkExperienceMapper;

    @Override
    public List<Map<String, Object>> getWorkExperience(Long userId) {
        // Rows come back as generic maps, unlike TUserWorkProcessServiceImpl.getWorkProcess, which
        // returns typed entities.
        return tUserWorkExperienceMapper.getWorkExperience(userId);
    }

    @Override
    public int updateByPrimaryKeySelective(TUserWorkExperience record) {
        return tUserWorkExperienceMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int insertSelective(TUserWorkExperience record) {
        return tUserWorkExperienceMapper.insertSelective(record);
    }

    @Override
    public int deleteByPrimaryKey(Long uweId, Long userId) {
        // The delete passes uweId together with userId to the mapper in one call.
        return tUserWorkExperienceMapper.deleteByPrimaryKey(uweId, userId);
    }
}
