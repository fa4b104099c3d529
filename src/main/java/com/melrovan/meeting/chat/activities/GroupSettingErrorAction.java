/*
 * RxJava callback that casts each received object to Throwable and passes it to
 * GroupSettingActivity.onUploadError.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

final class GroupSettingErrorAction implements Action1 {
  private final GroupSettingActivity activity;

  private GroupSettingErrorAction(GroupSettingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GroupSettingActivity activity) {
    return new GroupSettingErrorAction(activity);
  }

  @Override
  public void call(Object o) {
    // A non-Throwable item fails this cast.
    activity.onUploadError((Throwable) o);
  }
}
