package com.fenvatix.search.service;

/**
 * @Description: 项目管理接口
 */
public interface ProjectcaseService {

}
