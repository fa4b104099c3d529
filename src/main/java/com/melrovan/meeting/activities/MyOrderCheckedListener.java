/*
 * Bridges RadioGroup check changes to MyOrderActivity.onTabChecked, passing the group and checked
 * id unchanged. The constructor is private, so instances come only from create.
 */
package com.melrovan.meeting.activities;

import android.widget.RadioGroup;

final class MyOrderCheckedListener implements RadioGroup.OnCheckedChangeListener {
  private final MyOrderActivity activity;

  private MyOrderCheckedListener(MyOrderActivity activity) {
    this.activity = activity;
  }

  public static RadioGroup.OnCheckedChangeListener create(MyOrderActivity activity) {
    return new MyOrderCheckedListener(activity);
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    activity.onTabChecked(group, checkedId);
  }
}
