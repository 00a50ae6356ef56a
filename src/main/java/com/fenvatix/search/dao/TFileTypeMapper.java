/*
 * MyBatis mapper for TFileType rows: key-based operations, several list queries, a role-filtered
 * query and a separate catalog update.
 */
package com.fenvatix.search.dao;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TFileType;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TFileTypeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TFileType record);

    int insertSelective(TFileType record);

    TFileType selectByPrimaryKey(Long id);

	/**
	 * selectList and queryList both take no argument but are separate mapped statements, so their
	 * SQL may differ.
	 */
	List<TFileType> selectList();

	/**
	 * Each row comes back as a map keyed by the selected column labels, not as a TFileType.
	 */
	List<Map<String, Object>> selectMyFileTypeList(@Param("roleCode")String roleCode);

    int updateByPrimaryKeySelective(TFileType record);

    int updateByPrimaryKey(TFileType record);

	/**
	 * Its own statement, separate from the key-based updates, so the columns it writes are fixed
	 * by that SQL.
	 */
	int updateCatalog(TFileType fileType);

	List<TFileType> queryByPage(@Param("page") Page page);

	List<TFileType> queryList();
}
