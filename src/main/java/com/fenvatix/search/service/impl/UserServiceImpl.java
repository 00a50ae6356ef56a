/*
 * Spring service that answers user queries by delegating each method straight to one of two
 * injected MyBatis DAOs, with no logic or caching of its own. Three methods go to UserDao and the
 * role lookup goes to UserRoleRelDao.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.UserDao;
import com.fenvatix.search.dao.UserRoleRelDao;
import com.fenvatix.search.entity.User;
import com.fenvatix.search.service.UserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    /**
     * Filled by field injection after construction, so the DAOs are null if this class is created
     * with new outside Spring.
     */
    @Autowired
    UserDao userDao;

    @Autowired
    UserRoleRelDao userRoleRelDao;

    @Override
    public User findUserFromOpenid(String openid) {
        // Returns whatever the DAO yields for this openid, unchanged, including null.
        return userDao.findUserFromOpenid(openid);
    }

    @Override
    public User findPhoneExist(String phone) {
        return userDao.findPhoneExist(phone);
    }

    @Override
    public int updateOpenid(String openid, String phone) {
        // Keeps the argument order openid, then phone, as the DAO method declares it; the int
        // result is passed back as is.
        return userDao.updateOpenid(openid, phone);
    }

    @Override
    public List<String> selectRoleStringByUserId(Long userId) {
        // Roles come back as strings from UserRoleRelDao, not from UserDao.
        return userRoleRelDao.selectRoleStringByUserId(userId);
    }
}
