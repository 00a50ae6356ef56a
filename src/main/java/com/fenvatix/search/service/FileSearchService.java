package com.fenvatix.search.service;

/**
 * @Description: 文件搜索接口
 */
public interface FileSearchService {

}
