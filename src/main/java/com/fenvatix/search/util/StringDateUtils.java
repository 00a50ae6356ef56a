/*
 * Static helpers turning objects into strings and formatting the current time.
 */
package com.fenvatix.search.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串与日期工具类
 */
public class StringDateUtils {

    /**
     * null转为空字符串，其余取toString
     */
    public static String nullToString(Object obj) {
        // For example, null gives "" and 5L gives "5".
        return obj == null ? "" : obj.toString();
    }

    /**
     * 按格式取当前时间
     */
    public static String getCurDateTime(String pattern) {
        // A new formatter each call means none is shared between threads; an invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
