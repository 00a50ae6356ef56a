/*
 * Stores one feedback record by passing it to the field-injected TFeedbackMapper.insertSelective
 * and returns the mapper's int result unchanged, with no checks made here.
 */
package com.fenvatix.search.service.impl;

import com.fenvatix.search.dao.TFeedbackMapper;
import com.fenvatix.search.entity.TFeedback;
import com.fenvatix.search.service.FeedbackService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FeedbackServiceImpl implements FeedbackService {

    @Autowired
    TFeedbackMapper tFeedbackMapper;

    @Override
    public int insertSelective(TFeedback record) {
        return tFeedbackMapper.insertSelective(record);
    }

}
