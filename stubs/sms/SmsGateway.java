/*
 * Stand-in for the SMS gateway, an outside paid service: it sends nothing and writes the phone number
 * and the text to the log.
 */
package sms;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsGateway {

    private static final Logger logger = LoggerFactory.getLogger(SmsGateway.class);

    public static void send(String phone, String text) {
        logger.info("SMS to {}: {}", phone, text);
    }
}
