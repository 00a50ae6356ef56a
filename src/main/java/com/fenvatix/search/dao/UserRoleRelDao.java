/*
 * MyBatis mapper that reads the role strings linked to one user id.
 */
package com.fenvatix.search.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserRoleRelDao {

	List<String> selectRoleStringByUserId(@Param("userId")Long userId);
}
