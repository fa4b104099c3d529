/*
 * Forwards every checked-state change of the check box it is attached to into the activity's
 * checkBoxSelectRule, passing the button and its new state unchanged.
 */
package com.melrovan.meeting.activities;

import android.widget.CompoundButton;

class ConferenceFillInfoCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
  final ConferenceFillInfoActivity$$ViewBinder binder;
  final ConferenceFillInfoActivity activity;

  ConferenceFillInfoCheckBoxListener(ConferenceFillInfoActivity$$ViewBinder binder, ConferenceFillInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.checkBoxSelectRule(buttonView, isChecked);
  }
}
