/*
 * Adapts DatePickerDialog's date-set callback into a call on the edit profile screen, passing the
 * picker and the chosen year, month and day unchanged.
 */
package com.melrovan.meeting.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class EditUserInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final EditUserInfoActivity activity;

  private EditUserInfoDateSetListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  public static DatePickerDialog.OnDateSetListener create(EditUserInfoActivity activity) {
    return new EditUserInfoDateSetListener(activity);
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // month keeps DatePicker's zero-based numbering, so January arrives as 0.
    activity.onBirthdaySet(view, year, month, dayOfMonth);
  }
}
