package com.fenvatix.search.dao;

import com.fenvatix.search.entity.TUserQualityCertification;
import com.fenvatix.search.vo.QualityInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for TUserQualityCertification rows: key-based operations with two update
 * variants, per-user queries as maps or QualityInfoVO views, and a delete that takes both a
 * certification id and a user id.
 */
public interface TUserQualityCertificationMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TUserQualityCertification record);

    int insertSelective(TUserQualityCertification record);

	List<Map<String, Object>> selectList();

	List<Map<String, Object>> selectByUserid(@Param("userId") Long userId);

	TUserQualityCertification selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TUserQualityCertification record);

    /**
     * A separate statement from updateByPrimaryKey; which of them also writes large-object columns
     * is set by their SQL.
     */
    int updateByPrimaryKeyWithBLOBs(TUserQualityCertification record);

    int updateByPrimaryKey(TUserQualityCertification record);

	List<QualityInfoVO> getQualification(@Param("userId") Long userId);

	/**
	 * Takes the certification id as a String together with the user id, so both values are
	 * available to the statement that selects the rows.
	 */
	int delTUserQualification(@Param("uqcId") String uqcId, @Param("userId") Long userId);
}
