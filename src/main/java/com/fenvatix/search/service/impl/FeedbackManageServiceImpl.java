/*
 * Pages feedback records: the caller's page goes to TFeedbackMapper and is returned as the same
 * object, with the mapper's FeedBackVO list set as its rows.
 */
package com.fenvatix.search.service.impl;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.dao.TFeedbackMapper;
import com.fenvatix.search.service.FeedbackManageService;
import com.fenvatix.search.vo.FeedBackVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FeedbackManageServiceImpl implements FeedbackManageService {

    @Autowired
    TFeedbackMapper tFeedbackMapper;

    @Override
    public Page<FeedBackVO> queryByPage(Page<FeedBackVO> page) {
        page.setRows(tFeedbackMapper.queryByPage(page));
        return page;
    }
}
