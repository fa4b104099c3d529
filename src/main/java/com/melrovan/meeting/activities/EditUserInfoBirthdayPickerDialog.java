/*
 * A birthday date picker that reports the chosen date through the listener passed to its
 * constructor, as DatePickerDialog does, but leaves out the base class's onStop work.
 */
package com.melrovan.meeting.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class EditUserInfoBirthdayPickerDialog extends DatePickerDialog {
  final EditUserInfoActivity activity;
  public EditUserInfoBirthdayPickerDialog(EditUserInfoActivity activity, Context context,
      OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
    super(context, listener, year, monthOfYear, dayOfMonth);
    this.activity= activity;
  }


  @Override
  public void onDateChanged(DatePicker view, int year, int month, int day) {
    // Delegates unchanged, so each picker change behaves as in the base class.
    super.onDateChanged(view, year, month, day);
  }

  @Override
  protected void onStop() {
    // Skips the default onStop handling of DatePickerDialog.
  }
}
