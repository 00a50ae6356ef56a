/*
 * Stand-in for the eagleface framework's JSON helper, which no registry serves; fastjson does the parsing.
 */
package cn.mycredit.eagleface.core.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonUtils {

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }
}
