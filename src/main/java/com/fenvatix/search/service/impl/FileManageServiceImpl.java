/*
 * Manages file records and file-type lookups through two mappers set by the constructor. The file
 * mapper handles batch inserts, clearing the table, single deletes and the paged query; the type
 * mapper supplies the type lists.
 */
package com.fenvatix.search.service.impl;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.dao.TFileMapper;
import com.fenvatix.search.dao.TFileTypeMapper;
import com.fenvatix.search.entity.TFile;
import com.fenvatix.search.entity.TFileType;
import com.fenvatix.search.service.FileManageService;
import com.fenvatix.search.vo.TFileVO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FileManageServiceImpl implements FileManageService {

    private final TFileMapper tFileMapper;

    private final TFileTypeMapper tFileTypeMapper;

    @Autowired
    public FileManageServiceImpl(TFileMapper tFileMapper, TFileTypeMapper tFileTypeMapper) {
        this.tFileMapper = tFileMapper;
        this.tFileTypeMapper = tFileTypeMapper;
    }


    /**
     * 批量插入
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public int insertList(List<TFile> record){
        // An empty list returns 0 without calling the mapper, and a null list throws
        // NullPointerException at isEmpty. Because rollbackFor is Exception.class, Spring rolls
        // the insert back on checked exceptions as well as runtime ones.
        return record.isEmpty() ? 0 : tFileMapper.insertList(record);
    }

    /**
     * 清空数据表
     */
    @Override
    public int deletList(){
        // No filter is passed to the mapper, and unlike insertList this method carries no
        // @Transactional of its own.
        return tFileMapper.delete();
    }

    /**
     * 根据id删除
     */
    @Override
    public int deletFileById(Long tfId) {
        return tFileMapper.deleteByPrimaryKey(tfId);
    }

    /**
     * 获取myfiletypes
     */
    @Override
    public List<Map<String,Object>> selectMyFileTypesList(String roleCode){
        // The role code is the only argument handed to the mapper. Rows come back as generic maps,
        // unlike the typed TFileType list from selectFileTypesList.
        return tFileTypeMapper.selectMyFileTypeList(roleCode);
    }

    /**
     * 获取filetype信息
     */
    @Override
    public List<TFileType> selectFileTypesList(){
        return tFileTypeMapper.selectList();
    }

    @Override
    public Page<TFileVO> queryByPage(Page<TFileVO> page){
        // Fills the caller's page with the mapper's TFileVO rows and returns that same page.
        page.setRows(tFileMapper.queryByPage(page));
        return page;
    }


}
