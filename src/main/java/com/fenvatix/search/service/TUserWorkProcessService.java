/*
 * Declares a per-user work process query returning typed records, and update, insert and delete of
 * one record; delete takes both record id and user id.
 */
package com.fenvatix.search.service;

import com.fenvatix.search.entity.TUserWorkProcess;

import java.util.List;

/**
 * @Description: 个人信息--工作流程服务接口
 */
public interface TUserWorkProcessService {
    /**
     * 工作流程信息查询
     * @param userId 用户id
     * @return 工作流程信息
     */
    List<TUserWorkProcess> getWorkProcess(Long userId);

    int updateByPrimaryKeySelective(TUserWorkProcess record);

    int insertSelective(TUserWorkProcess record);

    int deleteByPrimaryKey(Long id, Long userId);
}
