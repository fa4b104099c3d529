package com.melrovan.meeting.views.pickerview;

/**
 * Told the position chosen on each wheel of a {@link CityPickerView}; a wheel the picker does not
 * show reports 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3);
}
