/*
 * Stand-in for timeface's common DateUtils (not the real library): formats a time in milliseconds in
 * the device's time zone. format gives "yyyy-MM-dd HH:mm", which CreateMeetingActivity.parseDateTime
 * reads back.
 */
package cn.timeface.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    public static String format(long millis) {
        return formatDate("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatDate(long millis) {
        return formatDate("yyyy-MM-dd", millis);
    }

    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return format(millis);
    }

    /** For a time that a model keeps as text: digits are milliseconds; other text is shown as it is. */
    public static String formatTime(String millis) {
        try {
            return formatTime(Long.parseLong(millis));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** Only the time of day for a time of today, else the date too. */
    public static String formatChatDate(long millis) {
        return formatDate(millis).equals(formatDate(System.currentTimeMillis()))
                ? formatDate("HH:mm", millis) : format(millis);
    }
}
