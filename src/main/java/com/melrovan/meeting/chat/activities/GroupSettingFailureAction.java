/*
 * RxJava callback that casts each received object to Throwable and hands it to
 * GroupSettingActivity.onAvatarUpdateError.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

final class GroupSettingFailureAction implements Action1 {
  private final GroupSettingActivity activity;

  private GroupSettingFailureAction(GroupSettingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GroupSettingActivity activity) {
    return new GroupSettingFailureAction(activity);
  }

  @Override
  public void call(Object o) {
    // Any item that is not a Throwable throws ClassCastException here.
    activity.onAvatarUpdateError((Throwable) o);
  }
}
