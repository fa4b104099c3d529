package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserInfoResponse;

import rx.functions.Action1;

/**
 * Forwards each value to ResetPwdActivity.onResetResponse as a UserInfoResponse; other types fail
 * the cast.
 */
final class ResetPwdUserInfoAction implements Action1 {
  private final ResetPwdActivity activity;

  private ResetPwdUserInfoAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ResetPwdActivity activity) {
    return new ResetPwdUserInfoAction(activity);
  }

  @Override public void call(Object value) {
    activity.onResetResponse((UserInfoResponse) value);
  }
}
