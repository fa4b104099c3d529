package com.melrovan.meeting.views.pickerview;

import java.util.Date;

/**
 * Told the date and time chosen on a {@link DateTimePicker}.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date);
}
