package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserApartList;

import java.util.List;

/**
 * MyBatis mapper for TUserApartList rows: insert, read, update and delete by key, plus an
 * unfiltered list query.
 */
public interface TUserApartListMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserApartList record);

    int insertSelective(TUserApartList record);

    TUserApartList selectByPrimaryKey(Long id);

	List<TUserApartList> selectList();

    int updateByPrimaryKeySelective(TUserApartList record);

    int updateByPrimaryKey(TUserApartList record);
}
