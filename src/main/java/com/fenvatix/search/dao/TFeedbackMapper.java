/*
 * MyBatis mapper for TFeedback rows: single-record insert, read, update and delete by key, plus a
 * paged listing that maps rows into FeedBackVO views instead of the entity.
 */
package com.fenvatix.search.dao;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.entity.TFeedback;
import com.fenvatix.search.vo.FeedBackVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TFeedbackMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TFeedback record);

    int insertSelective(TFeedback record);

    TFeedback selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TFeedback record);

    int updateByPrimaryKey(TFeedback record);

	/**
	 * Bound under the name "page", so the mapped SQL must reach its fields through that prefix.
	 */
	List<FeedBackVO> queryByPage(@Param("page") Page page);
}
