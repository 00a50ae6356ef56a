/*
 * Declares insert and selective update of a resume base-info record and its lookup by user id.
 */
package com.fenvatix.search.service;

import com.fenvatix.search.entity.TUserBaseinfo;

/**
 * @Description: 简历接口
 */
public interface ResumeService {

    int insertSelective(TUserBaseinfo record);

    int updateByPrimaryKeySelective(TUserBaseinfo record);

    TUserBaseinfo selectFromUserid(Long userid);

}
