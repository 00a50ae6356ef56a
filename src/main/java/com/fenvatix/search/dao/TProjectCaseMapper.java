/*
 * MyBatis mapper for TProjectCase rows: key-based operations, a lookup by project number, and
 * queries that return rows either as entities or as column-keyed maps.
 */
package com.fenvatix.search.dao;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TProjectCase;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TProjectCaseMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TProjectCase record);

    int insertSelective(TProjectCase record);

    TProjectCase selectByPrimaryKey(Long id);

    /**
     * Same key as selectByPrimaryKey, but the row comes back as a column-keyed map; null when no
     * row matches.
     */
    Map<String, Object> selectMapByPrimaryKey(Long id);
    
    /**
     * Single-object return: null when nothing matches, and MyBatis throws if the SQL yields more
     * than one row.
     */
    TProjectCase selectByProNum(@Param("proNum") String proNum);
    
    int updateByPrimaryKeySelective(TProjectCase record);

    int updateByPrimaryKey(TProjectCase record);

    List<Map<String, Object>> queryByPage(@Param("page") Page page);

    List<Map<String, Object>> selectTProjectcaseList();
}
