/*
 * Receives UserDao and TUserBaseinfoMapper through constructor injection and keeps both in final
 * fields; the class body declares no methods.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TUserBaseinfoMapper;
import com.fenvatix.search.dao.UserDao;
import com.fenvatix.search.service.ProjectcaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProjectcaseServiceImpl implements ProjectcaseService {

    private final UserDao userDao;
    private final TUserBaseinfoMapper tUserBaseinfoMapper;

    @Autowired
    public ProjectcaseServiceImpl(UserDao userDao, TUserBaseinfoMapper tUserBaseinfoMapper) {
        this.userDao = userDao;
        this.tUserBaseinfoMapper = tUserBaseinfoMapper;
    }

}
