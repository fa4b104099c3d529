package com.melrovan.meeting.utils;

/**
 * Checks a bank card number: 16 to 19 digits whose last digit is the Luhn check digit.
 */
public class BankCardValidator {

    public static boolean isValid(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        // from the check digit leftwards, every second digit is doubled
        for (int i = 0; i < cardNo.length(); i++) {
            int digit = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
