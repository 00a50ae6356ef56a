/*
 * Checks the sign-in paths of the running service: an SMS code for the WeChat sign-in, a code
 * bound to the HTTP session for the PC sign-in, the admin sign-in, sign-out, and the
 * EmployeeService queries behind the WeChat account. Codes are read straight from Redis through
 * CacheService: a phone's hash holds its code in the user_id field, and a token's hash holds the
 * signed-in user id in that same field. A failed attempt spends a code, so a new one is asked for
 * before each attempt meant to pass.
 */
package com.fenvatix.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fenvatix.wechatmanage.wcdvpt.entity.Employee;
import com.fenvatix.wechatmanage.wcdvpt.service.EmployeeService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.mock.web.MockHttpSession;

class SignInTest extends ServiceTest {

    /**
     * Expected to belong to the admin account, with work number admin and user id 1.
     */
    private static final String ADMIN_PHONE = "13800000000";

    @Autowired
    EmployeeService employeeService;

    @Autowired
    StringRedisTemplate redis;

    /** Sends a code to the phone; the code expires. */
    private String smsCode(String path, String phone) throws Exception {
        call(null, path, "phone", phone).andExpect(jsonPath("$.data").value("发送成功"));
        // getExpire gives the remaining seconds; Redis answers -1 for a key without expiry and -2
        // for a missing key, so a positive value proves the code expires.
        assertTrue(redis.getExpire(phone) > 0);
        // Both templates serialize keys as plain strings, so they reach the same phone key.
        return (String) cacheService.get(phone, "user_id");
    }

    private String sessionCode(MockHttpSession session, String phone) throws Exception {
        // No answer is checked; the session passed in is what the code gets bound to.
        mvc.perform(post("/manage/getVeriFication").session(session).param("phone", phone));
        return (String) cacheService.get(phone, "user_id");
    }

    private String wechatSignIn(String phone, String openid) throws Exception {
        String code = smsCode("/getVeriFication", phone);
        return read(call(null, "/verilogin", "phone", phone, "openid", openid, "shortmessage", code), "$.data.access_token");
    }

    @Test
    void smsCodeIsKeptUnderThePhone() throws Exception {
        String phone = phone();
        addEmployee(unique("W"), "Li", phone, 1);
        // A code is six digits; a phone of no employee gets 用户不存在 in msg.
        assertTrue(smsCode("/getVeriFication", phone).matches("\\d{6}"));
        call(null, "/getVeriFication", "phone", phone()).andExpect(jsonPath("$.msg").value("用户不存在"));
    }

    @Test
    void wechatSignInBindsTheOpenid() throws Exception {
        String phone = phone();
        String workNum = unique("W");
        long userId = addEmployee(workNum, "Wang", phone, 1);
        String code = smsCode("/getVeriFication", phone);
        // Always differs from the real code: 000000 turns into 111111, any other code is tried
        // against 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        call(null, "/verilogin", "phone", phone, "openid", "o1", "shortmessage", wrong).andExpect(jsonPath("$.msg").value("验证码错误"));
        // The right code now fails too, since the wrong attempt spent it.
        call(null, "/verilogin", "phone", phone, "openid", "o1", "shortmessage", code).andExpect(jsonPath("$.msg").value("验证码错误"));
        // Empty fields are refused by their own messages before the code is looked at, so a spent
        // code does not matter here.
        call(null, "/verilogin", "phone", "", "openid", "o1", "shortmessage", code).andExpect(jsonPath("$.msg").value("手机号不能为空"));
        call(null, "/verilogin", "phone", phone, "openid", "o1", "shortmessage", "").andExpect(jsonPath("$.msg").value("验证码不能为空"));

        code = smsCode("/getVeriFication", phone);
        String openid = unique("open");
        String token = read(call(null, "/verilogin", "phone", phone, "openid", openid, "shortmessage", code)
                .andExpect(jsonPath("$.data.worknum").value(workNum))
                .andExpect(jsonPath("$.data.name").value("Wang")), "$.data.access_token");
        // assertEquals boxes userId to a Long, so only a Long stored under the token matches.
        assertEquals(userId, cacheService.get(token, "user_id"));
        assertEquals(openid, jdbc.queryForObject("select openid from t_user where user_id = ?", String.class, userId));
        // A successful sign-in removes the code from the phone's hash.
        assertNull(cacheService.get(phone, "user_id"));
    }

    @Test
    void wechatRepeatSignInGivesANewToken() throws Exception {
        String phone = phone();
        long userId = addEmployee(unique("W"), "Zhao", phone, 1);
        String openid = unique("open");
        String first = wechatSignIn(phone, openid);
        // Once bound, the openid alone signs in again, with a token different from the first.
        String second = read(call(null, "/wechatlogin", "openid", openid), "$.data.access_token");
        assertNotEquals(first, second);
        assertEquals(userId, cacheService.get(second, "user_id"));
    }

    @Test
    void pcSignInTakesTheCodeOfTheSession() throws Exception {
        String phone = phone();
        long userId = addEmployee(unique("W"), "Sun", phone, 1);
        MockHttpSession session = new MockHttpSession();
        String code = sessionCode(session, phone);
        // Without the session the code is refused.
        call(null, "/user/verilogin", "phone", phone, "shortmessage", code).andExpect(jsonPath("$.msg").value("验证码错误"));
        code = sessionCode(session, phone);
        // Within the session the code must also match the phone it was sent to; after this failed
        // attempt the right phone fails as well, as the code is spent.
        mvc.perform(post("/user/verilogin").session(session).param("phone", ADMIN_PHONE).param("shortmessage", code)).andExpect(jsonPath("$.msg").value("验证码错误"));
        mvc.perform(post("/user/verilogin").session(session).param("phone", phone).param("shortmessage", code)).andExpect(jsonPath("$.msg").value("验证码错误"));
        code = sessionCode(session, phone);
        String token = read(mvc.perform(post("/user/verilogin").session(session).param("phone", phone).param("shortmessage", code)), "$.data.access_token");
        assertEquals(userId, cacheService.get(token, "user_id"));
    }

    @Test
    void adminSignInNeedsTheRoleYWGLY() throws Exception {
        String phone = phone();
        addEmployee(unique("W"), "Zhou", phone, 1);
        String code = smsCode("/manage/getVeriFication", phone);
        // An ordinary employee with a right code gets 您无管理员权限.
        call(null, "/manage/verilogin", "phone", phone, "shortmessage", code).andExpect(jsonPath("$.msg").value("您无管理员权限"));

        code = smsCode("/manage/getVeriFication", ADMIN_PHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        call(null, "/manage/verilogin", "phone", ADMIN_PHONE, "shortmessage", wrong).andExpect(jsonPath("$.msg").value("验证码错误"));
        call(null, "/manage/verilogin", "phone", ADMIN_PHONE, "shortmessage", code).andExpect(jsonPath("$.msg").value("验证码错误"));
        code = smsCode("/manage/getVeriFication", ADMIN_PHONE);
        String token = read(call(null, "/manage/verilogin", "phone", ADMIN_PHONE, "shortmessage", code)
                .andExpect(jsonPath("$.data.worknum").value("admin")), "$.data.access_token");
        assertEquals(1L, cacheService.get(token, "user_id"));
    }

    @Test
    void signOutRemovesTheTokenOfThatUser() throws Exception {
        String phone = phone();
        long userId = addEmployee(unique("W"), "Wu", phone, 1);
        String token = wechatSignIn(phone, unique("open"));
        // Signing out with another user's header still answers success but leaves the token; only
        // its owner's header removes it.
        call(userId + 1, "/userLogout", "access_token", token).andExpect(jsonPath("$.data").value("退出成功!"));
        assertEquals(userId, cacheService.get(token, "user_id"));
        call(userId, "/userLogout", "access_token", token).andExpect(jsonPath("$.data").value("退出成功!"));
        assertNull(cacheService.get(token, "user_id"));

        token = wechatSignIn(phone, unique("open"));
        call(userId, "/manage/userLogout", "access_token", token).andExpect(jsonPath("$.data").value("退出成功!"));
        assertNull(cacheService.get(token, "user_id"));
    }

    @Test
    void wechatAccountServiceChecksPasswordPhoneAndOpenid() throws Exception {
        String phone = phone();
        String workNum = unique("W");
        long userId = addEmployee(workNum, "Zheng", phone, 1);
        // The password is written straight into t_user; checkUsrPwd returns the user when work
        // number and password match, and null otherwise.
        jdbc.update("update t_user set password = 'secret' where user_id = ?", userId);
        Employee record = new Employee();
        record.setWorkNum(workNum);
        record.setPassword("secret");
        assertEquals(userId, employeeService.checkUsrPwd(record).getUserId());
        record.setPassword("wrong");
        assertNull(employeeService.checkUsrPwd(record));

        assertEquals(workNum, employeeService.findPhoneExist(phone).getWorkNum());
        String openid = unique("open");
        // updateOpenid binds the openid to the phone's user and returns one changed row;
        // checkLogin then finds that user by openid and gives null for an unknown one.
        assertEquals(1, employeeService.updateOpenid(openid, phone));
        assertEquals(phone, employeeService.checkLogin(openid).getPhone());
        assertNull(employeeService.checkLogin(unique("none")));
    }
}
