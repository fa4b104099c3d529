/*
 * Routes check-state changes of a compound button to GroupSettingActivity.onSoundChanged with the
 * button and its new state; instances come only from create, because the constructor is private.
 */
package com.melrovan.meeting.chat.activities;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class GroupSettingSwitchListener implements OnCheckedChangeListener {
  private final GroupSettingActivity activity;

  private GroupSettingSwitchListener(GroupSettingActivity activity) {
    this.activity = activity;
  }

  public static OnCheckedChangeListener create(GroupSettingActivity activity) {
    return new GroupSettingSwitchListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    activity.onSoundChanged(compoundButton, b);
  }
}
