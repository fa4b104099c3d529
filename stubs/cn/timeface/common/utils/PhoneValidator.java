/*
 * Stand-in for timeface's common PhoneValidator (not the real library): a Chinese mobile number, checked as
 * ValidateUtils.isMobile checks it.
 */
package cn.timeface.common.utils;

public final class PhoneValidator {

    private PhoneValidator() {
    }

    public static boolean isMobile(String mobile) {
        return ValidateUtils.isMobile(mobile);
    }
}
