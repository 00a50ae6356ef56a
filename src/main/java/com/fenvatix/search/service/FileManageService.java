/*
 * Declares file and category data access: bulk insert and full delete of file rows, delete by id,
 * category lists and a paged file query.
 */
package com.fenvatix.search.service;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TFile;
import com.fenvatix.search.entity.TFileType;
import com.fenvatix.search.vo.TFileVO;

import java.util.List;
import java.util.Map;

/**
 * @Description: 文件管理接口
 */
public interface FileManageService {

    int insertList(List<TFile> list);

    /**
     * InitData calls this just before insertList to replace all file rows.
     */
    int deletList();

    int deletFileById(Long tfId);

    List<Map<String,Object>> selectMyFileTypesList(String roleCode);

    List<TFileType> selectFileTypesList();

    Page<TFileVO> queryByPage(Page<TFileVO> page);
}
