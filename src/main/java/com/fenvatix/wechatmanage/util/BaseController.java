/*
 * Base class whose two helpers build a HashMap with a success flag and either data or a message.
 */
package com.fenvatix.wechatmanage.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信接口控制器基类：统一的成功与失败返回
 */
public class BaseController {

    protected Object renderSuccess(Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", true);
        // A null data is stored as a null value under "data", since HashMap allows it.
        result.put("data", data);
        return result;
    }

    protected Object renderError(String msg) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", false);
        // The success map has no "msg" key and this one has no "data" key.
        result.put("msg", msg);
        return result;
    }
}
