/*
 * Stand-in for the eagleface framework's UUID helper, which no registry serves.
 */
package cn.mycredit.eagleface.core.util;

import java.util.UUID;

public class UUIDUtils {

    public static String generateUUID32() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
