/*
 * Serves catalog data held as TFileType rows through TFileTypeMapper, set once by the constructor:
 * a paged query, a full list and an update, each a single mapper call with nothing added between
 * the call and the result.
 */
package com.fenvatix.search.service.impl;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.dao.TFileTypeMapper;
import com.fenvatix.search.entity.TFileType;
import com.fenvatix.search.service.CatalogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CatalogServiceImpl implements CatalogService {

    private final TFileTypeMapper tFileTypeMapper;

    @Autowired
    public CatalogServiceImpl(TFileTypeMapper tFileTypeMapper) {
        this.tFileTypeMapper = tFileTypeMapper;
    }

    /**
     * 分页查询目录信息
     */
    @Override
    public Page<TFileType> catalogQueryByPage(Page<TFileType> page) {
        // The same page object goes to the mapper and comes back with the mapper's list as its
        // rows, so the caller gets back the instance it passed in.
        List<TFileType> list = tFileTypeMapper.queryByPage(page);
        // 赋值给page的行
        page.setRows(list);
        return page;
    }

    /**
     * 查询目录信息
     */
    @Override
    public List<TFileType> queryList() {
        return tFileTypeMapper.queryList();
    }

    /**
     * 更新目录信息
     */
    @Override
    public int updateAssignCatalog(TFileType tFileType) {
        return tFileTypeMapper.updateCatalog(tFileType);
    }


}
