/*
 * MyBatis mapper for TFile rows: single-record operations by key, a batch insert, a bulk delete
 * and a paged listing that returns TFileVO views.
 */
package com.fenvatix.search.dao;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TFile;
import com.fenvatix.search.vo.TFileVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TFileMapper {
    int deleteByPrimaryKey(Long id);

    int insertList(List<TFile> tfileList);

	/**
	 * Gets no argument, so the rows it removes are decided entirely by the mapped SQL.
	 */
	int delete();

    int insert(TFile record);

    int insertSelective(TFile record);

    TFile selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TFile record);

    int updateByPrimaryKey(TFile record);
    
	List<TFileVO> queryByPage(@Param("page")Page page);
}
