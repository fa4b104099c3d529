package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserInfoResponse;

import rx.c.b_2;

/**
 * Forwards each value to ResetPwdActivity.access$4500 as a UserInfoResponse; other types fail the
 * cast.
 */
final class ResetPwdUserInfoAction implements b_2 {
  private final ResetPwdActivity activity;

  private ResetPwdUserInfoAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(ResetPwdActivity activity) {
    return new ResetPwdUserInfoAction(activity);
  }

  @Override public void call(Object value) {
    ResetPwdActivity.access$4500(activity, (UserInfoResponse) value);
  }
}
