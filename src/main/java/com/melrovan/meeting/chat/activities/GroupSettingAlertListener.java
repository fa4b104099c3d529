/*
 * Forwards the result of an EaseAlertDialog to GroupSettingActivity.onClearConfirmed, passing the
 * boolean and Bundle unchanged; create is the only way to build one, because the constructor is
 * private.
 */
package com.melrovan.meeting.chat.activities;

import android.os.Bundle;

import com.hyphenate.easeui.widget.EaseAlertDialog.AlertDialogUser;

final class GroupSettingAlertListener implements AlertDialogUser {
  private final GroupSettingActivity activity;

  private GroupSettingAlertListener(GroupSettingActivity activity) {
    this.activity = activity;
  }

  public static AlertDialogUser create(GroupSettingActivity activity) {
    return new GroupSettingAlertListener(activity);
  }

  @Override
  public void onResult(boolean b, Bundle bundle) {
    activity.onClearConfirmed(b, bundle);
  }
}
