/*
 * Routes check-state changes of a compound button to GroupSettingActivity.onTopChatChanged with
 * the button and its new checked state; instances come only from create, as the constructor is
 * private.
 */
package com.melrovan.meeting.chat.activities;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class GroupSettingCheckListener implements OnCheckedChangeListener {
  private final GroupSettingActivity activity;

  private GroupSettingCheckListener(GroupSettingActivity activity) {
    this.activity = activity;
  }

  public static OnCheckedChangeListener create(GroupSettingActivity activity) {
    return new GroupSettingCheckListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    activity.onTopChatChanged(compoundButton, b);
  }
}
