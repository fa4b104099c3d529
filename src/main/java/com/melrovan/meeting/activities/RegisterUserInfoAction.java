/*
 * Success callback for the registration request. create fixes both the RegisterActivity and the
 * mobile string, so one instance belongs to one submitted number.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserInfoResponse;

import rx.functions.Action1;

/**
 * Carries the mobile captured at creation and passes it with each UserInfoResponse to
 * RegisterActivity.onRegisterResponse.
 */
final class RegisterUserInfoAction implements Action1 {
  private final RegisterActivity activity;

  /**
   * Captured once at creation and sent unchanged with every response. A new number needs a new
   * instance from create.
   */
  private final String mobile;

  private RegisterUserInfoAction(RegisterActivity activity, String mobile) {
    this.activity = activity;
    this.mobile = mobile;
  }

  public static Action1 create(RegisterActivity activity, String mobile) {
    return new RegisterUserInfoAction(activity, mobile);
  }

  @Override public void call(Object value) {
    activity.onRegisterResponse(mobile, (UserInfoResponse) value);
  }
}
