/*
 * Declares a per-user work experience query returning column maps, and update, insert and delete
 * of one experience record; delete takes the user id as well.
 */
package com.fenvatix.search.service;

import com.fenvatix.search.entity.TUserWorkExperience;

import java.util.List;
import java.util.Map;

/**
 * @Description: 个人信息--工作经验服务接口
 */
public interface TUserWorkExperienceService {
    /**
     * 工作经验信息查询
     * @param userId 用户id
     * @return 工作经验信息
     */
    List<Map<String,Object>> getWorkExperience(Long userId);

    int updateByPrimaryKeySelective(TUserWorkExperience record);

    int insertSelective(TUserWorkExperience record);

    int deleteByPrimaryKey(Long id, Long userId);
}
