/*
 * Implements administrator login by phone plus SMS code, and token logout, with CacheService
 * holding both the codes and the tokens. getVeriFication must run first: it caches a code under
 * the phone number, expiring after loginCodeTimeout. logincheck compares the submitted code with
 * that entry and removes it after a mismatch or a successful login. On success it caches a new
 * access token mapped to the user id, expiring after loginTokenTimeout. manageuserLogout removes a
 * token only when it maps to the id in the user_id header.
 */
package com.fenvatix.search.controller;

import cn.mycredit.eagleface.cache.service.CacheService;
import cn.mycredit.eagleface.core.util.UUIDUtils;

import com.fenvatix.search.entity.User;
import com.fenvatix.search.service.UserService;
import com.fenvatix.search.util.StringDateUtils;
import com.fenvatix.wechatmanage.util.BaseController;
import com.fenvatix.wechatmanage.util.shortMessage;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 管理控制器
 */
@Controller
public class ManageLoginController extends BaseController{

    @Autowired
    UserService userService;
    @Autowired
    CacheService cacheService;
    /**
     * Both timeouts come from application properties and go unchanged to cacheService.expire.
     */
    @Value("${login.token.timeout}")
    private int loginTokenTimeout;
    @Value("${login.code.timeout}")
    private int loginCodeTimeout;

    /**
     * 用户登录
     */
    @RequestMapping("/manage/verilogin")
    @ResponseBody
    public Object logincheck(HttpServletRequest request){
        String phone = request.getParameter("phone");
        String shortmessage = request.getParameter("shortmessage");
        String sessionshortmessage = "";
        if (StringUtils.isBlank(phone)){
            return renderError("手机号不能为空");
        }
        if (StringUtils.isBlank(shortmessage)){
            return renderError("验证码不能为空");
        }
        // An expired or never-sent code reads as null, which never equals the non-blank input, so
        // it lands in the error branch.
        sessionshortmessage = (String) cacheService.get(phone, "user_id");
        if(shortmessage.equals(sessionshortmessage)) {
            //验证用户有管理员权限
            User user = userService.findPhoneExist(phone);
            List<String> roles = userService.selectRoleStringByUserId(user.getUserId());
            // A caller without YWGLY is refused before a token exists, and the cached code stays
            // until it expires.
            if (!roles.contains("YWGLY")) {
                return renderError("您无管理员权限");
            }
            // The token is the generateUUID32 string followed by the current time as
            // yyyyMMddHHmmss.
            String token = UUIDUtils.generateUUID32() + StringDateUtils.getCurDateTime("yyyyMMddHHmmss");
            cacheService.put(token, "user_id", user.getUserId());
            cacheService.expire(token, loginTokenTimeout);
            Map<String, Object> map = new HashedMap();
            map.put("worknum", user.getWorkNum());
            map.put("name", user.getName());
            map.put("access_token", token);
            // Removing the code here makes each code usable for only one login.
            cacheService.removeNoReturn(phone);
            return renderSuccess(map);
        }else{
            //验证码输错一次即作废
            cacheService.removeNoReturn(phone);
            return renderError("验证码错误");
        }

    }

    /**
     * 发送短信获取验证码
     */
    @ResponseBody
    @RequestMapping(value = "/manage/getVeriFication", method = RequestMethod.POST)
    public Object getVeriFication(HttpServletRequest request, HttpServletResponse response) {
        String phone = request.getParameter("phone");

        try {
            User user = userService.findPhoneExist(phone);
            if(user == null){
                return renderError("用户不存在");
            }
            String messageNumber = shortMessage.getSixNumber();
            shortMessage.shortMessage(phone,messageNumber);
            // The code is stored both as the session attribute messageNumber and in the cache
            // under the user's stored phone; logincheck reads only the cache entry.
            request.getSession().setAttribute("messageNumber",messageNumber);
            cacheService.put(user.getPhone(),"user_id",messageNumber);
            cacheService.expire(user.getPhone(),loginCodeTimeout);
        } catch (Exception e) {
            // Lookup, sending and caching failures all get this one generic message, and the
            // exception is not logged.
            return renderError("网络错误请联系管理员");
        }

        return renderSuccess("发送成功");
    }


    /**
     * 用户退出登录
     */
    @ResponseBody
    @RequestMapping(value = "/manage/userLogout", method = RequestMethod.POST)
    public Object manageuserLogout(HttpServletRequest request) {
        String userId = request.getHeader("user_id");
        // A missing user_id header makes Long.parseLong throw before the cache is read.
        Long userid = Long.parseLong(userId);
        String accessToken = request.getParameter("access_token");
        Long cacheUserId = (Long) cacheService.get(accessToken, "user_id");

        // Long.equals is false for a null cache value, so an unknown or expired token is left
        // alone, yet the reply still reports success.
        if(userid.equals(cacheUserId)) {
            cacheService.removeNoReturn(accessToken);
        }
        return renderSuccess("退出成功!");
    }
}
