/*
 * RxJava success callback that pairs a string fixed at create time with each received BaseResponse
 * and passes both to GroupSettingActivity.onAvatarUpdateResult.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class GroupSettingResultAction2 implements Action1 {
  private final GroupSettingActivity activity;
  /**
   * Never changes after construction, so every call of one instance reports the same string.
   */
  private final String text;

  private GroupSettingResultAction2(GroupSettingActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  public static Action1 create(GroupSettingActivity activity, String text) {
    return new GroupSettingResultAction2(activity, text);
  }

  @Override
  public void call(Object o) {
    activity.onAvatarUpdateResult(text, (BaseResponse) o);
  }
}
