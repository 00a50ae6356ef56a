/*
 * Creates six-digit numeric codes and passes them to SmsGateway inside a fixed message text.
 */
package com.fenvatix.wechatmanage.util;

import java.security.SecureRandom;

import sms.SmsGateway;

/**
 * 短信验证码
 */
public class shortMessage {

    private static final SecureRandom random = new SecureRandom();

    /**
     * 六位随机数字验证码
     */
    public static String getSixNumber() {
        // Draws from 0 to 999999 and pads with zeros, so 4821 gives "004821" and every code is
        // exactly six digits.
        return String.format("%06d", random.nextInt(1000000));
    }

    /**
     * 通过短信网关发送验证码
     */
    public static void shortMessage(String phone, String messageNumber) {
        SmsGateway.send(phone, "您的验证码为：" + messageNumber);
    }
}
