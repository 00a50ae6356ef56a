/*
 * MyBatis mapper for User rows: key-based operations, lookups by work number, credentials, openid
 * and phone, a name-count check, an openid update by phone, and paged or unpaged listings.
 */
package com.fenvatix.search.dao;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.User;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface UserDao {
    int deleteByPrimaryKey(@Param("userId") Long userId);

    int insert(User record);

    int insertSelective(User record);

    User selectByPrimaryKey(Long userId);
    
    User selectByWorkNum(@Param("workNum") String workNum);

    int updateByPrimaryKeySelective(User record);

    int updateByPrimaryKey(User record);

	/**
	 * Single-object return: null when no row matches both values, and MyBatis throws if more than
	 * one matches.
	 */
	User getUserInfo(@Param("username") String username, @Param("password") String password);

	/**
	 * Declared as a primitive int, so the SQL must return exactly one numeric value; a null result
	 * makes MyBatis throw instead of returning zero.
	 */
	int  getUserNumberByUserName(@Param("username")String username);

	int pdwIsExists(User user);

	List<User> selectByPage(@Param("page") Page page);

	List<Map<String, Object>> selectList();

    User findUserFromOpenid(@Param("openid") String openid);

    /**
     * Matches rows by phone rather than by key; the return is the number of updated rows.
     */
    int updateOpenid(@Param("openid") String openid, @Param("phone") String phone);

    User findPhoneExist(@Param("phone") String phone);
}
