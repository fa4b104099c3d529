/*
 * show sets a Calendar to the starting date and builds five wheels from it. A listener shared by
 * the year and month wheels keeps the day wheel's maximum matched to the chosen month. OK turns
 * the five wheel values back into a Date for the listener. cyclic is read when the wheels are
 * built and again whenever the day range changes.
 */
package com.melrovan.meeting.views.pickerview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date and time on year, month, day, hour and minute wheels (PickerMode.ALL) and reports
 * it to the {@link OnTimeSelectListener} on OK.
 */
public class DateTimePicker extends PickerDialog {

    /**
     * Bounds of the year wheel.
     */
    private static final int FIRST_YEAR = 1970;
    private static final int LAST_YEAR = 2100;

    private Date time = new Date();
    private boolean cyclic = true;
    private OnTimeSelectListener listener;

    public DateTimePicker(Context context, PickerMode mode) {
        super(context);
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /** Opens at date, or at the time set by setTime (now by default) when date is null. */
    public void show(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date != null ? date : time);
        LinearLayout row = newRow();
        NumberPicker year = wheel(row, FIRST_YEAR, LAST_YEAR, calendar.get(Calendar.YEAR));
        // Calendar months are 0-based while the wheel shows 1 to 12, hence +1 here and -1 when
        // read back.
        NumberPicker month = wheel(row, 1, 12, calendar.get(Calendar.MONTH) + 1);
        // The starting day range comes from the starting month, e.g. 29 for February 2024.
        NumberPicker day = wheel(row, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        NumberPicker hour = wheel(row, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        NumberPicker minute = wheel(row, 0, 59, calendar.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener monthLength = (wheel, oldValue, newValue) -> {
            Calendar first = Calendar.getInstance();
            // Cleared and set to day 1 so that only the chosen year and month decide the maximum,
            // e.g. 28 for February 2023.
            first.clear();
            first.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Changing the range can change wrapping, so the flag is set again.
            day.setWrapSelectorWheel(cyclic);
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        showDialog(row, () -> {
            if (listener != null) {
                Calendar picked = Calendar.getInstance();
                // Cleared so the seconds and milliseconds of the result are zero.
                picked.clear();
                picked.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(),
                        minute.getValue());
                listener.onTimeSelect(picked.getTime());
            }
        });
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value) {
        NumberPicker wheel = addWheel(row);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        // Two digits at least, e.g. 5 shows as "05"; years show all four.
        wheel.setFormatter(number -> String.format(Locale.getDefault(), "%02d", number));
        wheel.setWrapSelectorWheel(cyclic);
        return wheel;
    }
}
