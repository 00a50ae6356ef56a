/*
 * Declares user lookups by openid and by phone, an openid update matched by phone, and a user's
 * role strings.
 */
package com.fenvatix.search.service;

import com.fenvatix.search.entity.User;

import java.util.List;

/**
 * @Description: 员工接口
 */
public interface UserService {

    User findUserFromOpenid(String userOpenid);

    User findPhoneExist(String phone);
    int updateOpenid(String openid,String phone);

    List<String> selectRoleStringByUserId(Long userId);
}
