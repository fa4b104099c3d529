/*
 * Stand-in for timeface's common PhoneNumberValidator (not the real library): a Chinese mobile number, checked as
 * ValidateUtils.isMobile checks it.
 */
package cn.timeface.common.utils;

public final class PhoneNumberValidator {

    private PhoneNumberValidator() {
    }

    public static boolean isValid(String mobile) {
        return ValidateUtils.isMobile(mobile);
    }
}
