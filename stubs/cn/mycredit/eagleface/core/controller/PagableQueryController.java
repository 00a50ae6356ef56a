/*
 * Stand-in for the eagleface framework's base controller, which no registry serves: the page asked by
 * the offset and limit parameters (handed to PageHelper), the signed-in user from the user_id header,
 * and the success and fail answers.
 */
package cn.mycredit.eagleface.core.controller;

import cn.mycredit.eagleface.core.model.EagleFaceResponse;
import cn.mycredit.eagleface.core.mybatis.query.Page;

import com.github.pagehelper.PageHelper;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;

public class PagableQueryController {

    protected <T> Page<T> getPage(HttpServletRequest request) {
        Page<T> page = new Page<>();
        page.setOffset(NumberUtils.toInt(request.getParameter("offset"), 0));
        page.setLimit(NumberUtils.toInt(request.getParameter("limit"), 10));
        PageHelper.offsetPage(page.getOffset(), page.getLimit());
        return page;
    }

    protected String getUserId(HttpServletRequest request) {
        return request.getHeader("user_id");
    }

    protected EagleFaceResponse success() {
        return success("", null);
    }

    protected EagleFaceResponse success(Object data) {
        return success("", data);
    }

    protected EagleFaceResponse success(String message, Object data) {
        return new EagleFaceResponse("0", message, data);
    }

    protected EagleFaceResponse fail(String code, String message) {
        return new EagleFaceResponse(code, message, null);
    }
}
