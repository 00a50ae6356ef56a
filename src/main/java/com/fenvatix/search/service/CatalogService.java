/*
 * Declares category maintenance: a paged query of document categories, a full list, and an update
 * of one category that returns an int.
 */
package com.fenvatix.search.service;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TFileType;

import java.util.List;

/**
 * @Description: 基础数据管理接口
 */
public interface CatalogService {

    Page<TFileType> catalogQueryByPage(Page<TFileType> page);

    List<TFileType> queryList();

    int updateAssignCatalog(TFileType fileType);
}
