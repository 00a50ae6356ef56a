package com.fenvatix.search.util;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 按分隔符拆分字符串："/folder/file" 按 "/" 拆分为 ["", "folder", "file"]
     */
    public static String[] substring(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }
}
