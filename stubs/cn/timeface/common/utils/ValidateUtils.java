/*
 * Stand-in for timeface's common ValidateUtils (not the real library): checks a Chinese mobile
 * number (11 digits, starting 13 to 19) and an e-mail address.
 */
package cn.timeface.common.utils;

import java.util.regex.Pattern;

public final class ValidateUtils {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    private ValidateUtils() {
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
