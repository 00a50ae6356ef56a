/*
 * Reads, updates, inserts and deletes a user's work-process rows as TUserWorkProcess entities,
 * each method making one call on the field-injected TUserWorkProcessMapper with no checks added
 * here.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TUserWorkProcessMapper;
import com.fenvatix.search.entity.TUserWorkProcess;
import com.fenvatix.search.service.TUserWorkProcessService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TUserWorkProcessServiceImpl implements TUserWorkProcessService {

    @Autowired
    TUserWorkProcessMapper tUserWorkProcessMapper;

    @Override
    public List<TUserWorkProcess> getWorkProcess(Long userId) {
        // Returns typed entities for one user id, whereas
        // EmployeeManageServiceImpl.selectWorkProcess reads rows as maps through this mapper's
        // selectByUserid.
        return tUserWorkProcessMapper.getWorkProcess(userId);
    }

    @Override
    public int updateByPrimaryKeySelective(TUserWorkProcess record) {
        return tUserWorkProcessMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int insertSelective(TUserWorkProcess record) {
        return tUserWorkProcessMapper.insertSelective(record);
    }

    @Override
    public int deleteByPrimaryKey(Long uwpId, Long userId) {
        // uwpId and userId both go to the mapper in a single delete call, and its int result is
        // returned as is.
        return tUserWorkProcessMapper.deleteByPrimaryKey(uwpId, userId);
    }
}
