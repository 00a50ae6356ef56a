/*
 * Stores a user's feedback entry, stamping it with the caller's id and the server time before
 * inserting it.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.core.controller.PagableQueryController;
import cn.mycredit.eagleface.core.model.EagleFaceResponse;

import com.fenvatix.search.entity.TFeedback;
import com.fenvatix.search.service.FeedbackService;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FeedbackController extends PagableQueryController {
    @Autowired
    FeedbackService feedbackService;
    /**
     * 新增反馈信息
     *
     * @param
     * @return
     */
    @PostMapping("/user/addFeedback")
    public EagleFaceResponse addFeedback(HttpServletRequest request, TFeedback tFeedback) {
        // The id comes from the request through the inherited getUserId and overwrites any userId
        // bound into tFeedback from the form; a non-numeric value makes Long.parseLong throw.
        Long userId = Long.parseLong(getUserId(request));
        tFeedback.setUserId(userId);
        Date date = new Date();
        tFeedback.setUploadTime(date);
        // Only a positive insert count counts as success; otherwise code 40003 is returned.
        int result = feedbackService.insertSelective(tFeedback);
        if (result > 0) {
            return success("", "反馈成功！");
        } else {
            return fail("40003", "修改失败");
        }
    }
}
