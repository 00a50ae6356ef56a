/*
 * Reads, updates and inserts a user's base-info record, each method making one call on the
 * field-injected TUserBaseinfoMapper and returning the result unchanged.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TUserBaseinfoMapper;
import com.fenvatix.search.entity.TUserBaseinfo;
import com.fenvatix.search.service.ResumeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResumeServiceImpl implements ResumeService {

    @Autowired
    TUserBaseinfoMapper tUserBaseinfoMapper;

    @Override
    public TUserBaseinfo selectFromUserid(Long userId) {
        // Returns a typed TUserBaseinfo for the user id, whereas
        // EmployeeManageServiceImpl.selectUserList asks the same mapper's selectByUserid for a
        // map.
        return tUserBaseinfoMapper.selectFromUserid(userId);
    }

    @Override
    public int updateByPrimaryKeySelective(TUserBaseinfo baseInfo) {
        return tUserBaseinfoMapper.updateByPrimaryKeySelective(baseInfo);
    }

    @Override
    public int insertSelective(TUserBaseinfo record) {
        return tUserBaseinfoMapper.insertSelective(record);
    }
}
