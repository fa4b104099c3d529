/*
 * Stand-in for timeface's common PhoneNumberUtil (not the real library): a Chinese mobile number, checked as
 * ValidateUtils.isMobile checks it.
 */
package cn.timeface.common.utils;

public final class PhoneNumberUtil {

    private PhoneNumberUtil() {
    }

    public static boolean isMobile(String mobile) {
        return ValidateUtils.isMobile(mobile);
    }
}
