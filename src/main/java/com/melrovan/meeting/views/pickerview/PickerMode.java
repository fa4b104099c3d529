package com.melrovan.meeting.views.pickerview;

/**
 * What a {@link DateTimePicker} asks for. ALL: year, month, day, hour and minute.
 */
public enum PickerMode {
    ALL
}
