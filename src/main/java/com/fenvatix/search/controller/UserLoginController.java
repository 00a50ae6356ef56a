/*
 * Handles SMS and WeChat login plus logout, keeping all login state in CacheService.
 * getVeriFication sends a code and caches it under the phone, with field user_id, for
 * loginCodeTimeout; verilogin and user/verilogin then compare the submitted code against that
 * entry. A successful login caches a new random token, whose user_id field holds the user id, for
 * loginTokenTimeout and returns it with the work number and name. wechatlogin issues the same kind
 * of token from a bound openid alone, and userLogout deletes a token's entry.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.cache.service.CacheService;
import cn.mycredit.eagleface.core.util.UUIDUtils;

import com.fenvatix.search.entity.User;
import com.fenvatix.search.service.UserService;
import com.fenvatix.search.util.StringDateUtils;
import com.fenvatix.wechatmanage.util.BaseController;
import com.fenvatix.wechatmanage.util.shortMessage;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class UserLoginController extends BaseController{

    /**
     * Lifetime handed to cacheService.expire for every access token issued by the three login
     * methods.
     */
    @Value("${login.token.timeout}")
    private int loginTokenTimeout;

    /**
     * Lifetime handed to cacheService.expire for each SMS code cached by getVeriFication.
     */
    @Value("${login.code.timeout}")
    private int loginCodeTimeout;

    @Autowired
    UserService userService;

    @Autowired
    CacheService cacheService;

    /**
     * 微信短信登陆接口
     */
    @RequestMapping("/verilogin")
    @ResponseBody
    public Object logincheck(HttpServletRequest request){
        // Checks the SMS code for a phone and, on a match, binds the given openid to that phone
        // and issues a token.
        String phone = request.getParameter("phone");
        String openid = request.getParameter("openid");
        String shortmessage = request.getParameter("shortmessage");
        String sessionshortmessage = "";
        if (StringUtils.isBlank(phone)) {
            return renderError("手机号不能为空");
        }
        if (StringUtils.isBlank(shortmessage)) {
            return renderError("验证码不能为空");
        }
        // getVeriFication caches the code under the phone as key with field user_id; an expired or
        // never-sent code gives null, which the equals check below never matches.
        sessionshortmessage = (String) cacheService.get(phone, "user_id");

        if (shortmessage.equals(sessionshortmessage)) {
            // The update must report exactly one row; zero, as when no user has that phone, or
            // more than one falls to the error branch.
            if (userService.updateOpenid(openid,phone) == 1){
                User user = userService.findUserFromOpenid(openid);
                // The token is a 32-character UUID followed by a 14-digit timestamp, 46 characters
                // in all, and is cached as its own key mapping to the user id.
                String token = UUIDUtils.generateUUID32() + StringDateUtils.getCurDateTime("yyyyMMddHHmmss");
                cacheService.put(token, "user_id", user.getUserId());
                cacheService.expire(token, loginTokenTimeout);
                Map<String, Object> map = new HashedMap();
                map.put("worknum", user.getWorkNum());
                map.put("name", user.getName());
                map.put("access_token", token);
                // Removing the phone entry after success makes each code usable once.
                cacheService.removeNoReturn(phone);
                return renderSuccess(map);
            }else {
                return renderError("请检查网络");
            }
        }else {
            //验证码输错一次即作废
            cacheService.removeNoReturn(phone);
            return renderError("验证码错误");
        }
    }

    /**
     * 微信二次登陆接口
     */
    @ResponseBody
    @RequestMapping("/wechatlogin")
    public Object wechatlogincheck(HttpServletRequest request){
        String openid = request.getParameter("openid");
        // Repeat login needs only an openid bound earlier by verilogin; no code is checked and
        // each call issues a new token.
        User user = userService.findUserFromOpenid(openid);
        if (user == null) {
            return renderError("用户不存在");
        }

        String token = UUIDUtils.generateUUID32() + StringDateUtils.getCurDateTime("yyyyMMddHHmmss");
        cacheService.put(token, "user_id", user.getUserId());
        cacheService.expire(token, loginTokenTimeout);
        Map<String, Object> map = new HashedMap();
        map.put("worknum", user.getWorkNum());
        map.put("name", user.getName());
        map.put("access_token", token);
        return renderSuccess(map);
    }

    /**
     * 获取验证码接口
     */
    @ResponseBody
    @RequestMapping(value = "/getVeriFication", method = RequestMethod.POST)
    public Object getVeriFication(HttpServletRequest request, HttpServletResponse response) {
        String phone = request.getParameter("phone");
        try {

            User user = userService.findPhoneExist(phone);
            System.out.print("用户手机号存在");

            if (user == null) {
                return renderError("用户不存在");
            }
            // A new code is generated and sent before it is cached; if either step throws, nothing
            // is cached and the catch below answers.
            String messageNumber = shortMessage.getSixNumber();
            shortMessage.shortMessage(phone, messageNumber);
            System.out.print("短信登陆成功");
            // The code is cached under the phone stored on the user record, so a later lookup by
            // the request phone matches only when both are written the same way.
            cacheService.put(user.getPhone(), "user_id",messageNumber);
            cacheService.expire(user.getPhone(), loginCodeTimeout);
        } catch (Exception e) {
            // Every exception, whether from the user lookup, the sending or the caching, gets this
            // same message.
            return renderError("网络错误请联系管理员");
        }


        return renderSuccess("发送成功");
    }

    /**
     * pc管理员短信登陆接口
     */
    @RequestMapping("/user/verilogin")
    @ResponseBody
    public Object userlogin(HttpServletRequest request){
        // Admin login requires the code to match both the session attribute messageNumber and the
        // cached code for the phone.
        String phone = request.getParameter("phone");
        String shortmessage = request.getParameter("shortmessage");
        String sessionshortmessage = "";
        // No method in this class sets messageNumber; without it the comparison value stays empty,
        // which can never equal a code that passed the blank check.
        if (request.getSession().getAttribute("messageNumber") != null) {
            sessionshortmessage = request.getSession().getAttribute("messageNumber").toString();
        }

        if (StringUtils.isBlank(phone)) {
            return renderError("手机号不能为空");
        }
        if (StringUtils.isBlank(shortmessage)) {
            return renderError("验证码不能为空");
        }

        //验证码须是发给该手机号且未过期的
        if (sessionshortmessage.equals(shortmessage) && shortmessage.equals(cacheService.get(phone, "user_id"))) {
            // Unlike verilogin, success here leaves the cached code in place until it expires.
            User user = userService.findPhoneExist(phone);
            String token = UUIDUtils.generateUUID32() + StringDateUtils.getCurDateTime("yyyyMMddHHmmss");
            cacheService.put(token, "user_id", user.getUserId());
            cacheService.expire(token, loginTokenTimeout);
            Map<String, Object> map = new HashedMap();
            map.put("worknum", user.getWorkNum());
            map.put("name", user.getName());
            map.put("access_token", token);

            return renderSuccess(map);
        }else {
            //验证码输错一次即作废
            request.getSession().removeAttribute("messageNumber");
            // A mismatch clears both the session copy and the cached code, so the user must
            // request a new one.
            cacheService.removeNoReturn(phone);
            return renderError("验证码错误");
        }
    }

    /**
     * pc管理员退出登陆
     */
    @ResponseBody
    @PostMapping("/userLogout")
    public Object  manageuserLogout(HttpServletRequest request){
        String userId = request.getHeader("user_id");
        String accessToken = request.getParameter("access_token");
        // The token's cached user id is read as a Long; the entry is removed only when it matches
        // the user_id header, and success is returned either way.
        Long cacheUserId = (Long)cacheService.get(accessToken, "user_id");
        if (cacheUserId != null && userId.equals(cacheUserId.toString())) {
            cacheService.removeNoReturn(accessToken);
        }
        return renderSuccess("退出成功!");
    }

}
