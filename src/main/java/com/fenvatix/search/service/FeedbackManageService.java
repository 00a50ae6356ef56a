/*
 * Declares one paged query over feedback view objects, taking a page and returning a page.
 */
package com.fenvatix.search.service;

import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.vo.FeedBackVO;

/**
 * @Description: 反馈管理接口
 */
public interface FeedbackManageService {

    Page<FeedBackVO> queryByPage(Page<FeedBackVO> page);

}
