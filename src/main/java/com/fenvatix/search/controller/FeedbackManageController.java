/*
 * Lets an admin page through submitted feedback as FeedBackVO rows, with paging read from the
 * request and the query run in FeedbackManageService.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.fenvatix.search.service.FeedbackManageService;
import com.fenvatix.search.service.FeedbackService;
import com.fenvatix.search.vo.FeedBackVO;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FeedbackManageController extends PagableQueryController {
    @Autowired
    FeedbackService feedbackService;

    @Autowired
    FeedbackManageService feedbackManageService;


    @PostMapping("/manage/selectFeedBack")
    public EagleFaceResponse selectFeedBack(HttpServletRequest request) {
        // The page built from the request is handed to queryByPage, and the page it returns is
        // sent back as the response data.
        Page<FeedBackVO> page = getPage(request);
        Page<FeedBackVO> feedbackPage = feedbackManageService.queryByPage(page);
        return success(feedbackPage);
    }

}
