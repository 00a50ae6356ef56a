/*
 * Declares insertion of one feedback record, returning an int.
 */
package com.fenvatix.search.service;

import com.fenvatix.search.entity.TFeedback;

/**
 * @Description: 反馈接口
 */
public interface FeedbackService {

    int insertSelective(TFeedback record);
}
