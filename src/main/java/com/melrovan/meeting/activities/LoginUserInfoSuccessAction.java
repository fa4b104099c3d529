/*
 * Passes the user info reply, received as an Action1 value, to the login screen's
 * handleRegisterResponse.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserInfoResponse;

import rx.functions.Action1;

final class LoginUserInfoSuccessAction implements Action1 {
  private final LoginActivity activity;

  private LoginUserInfoSuccessAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LoginActivity activity) {
    return new LoginUserInfoSuccessAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not a UserInfoResponse throw ClassCastException.
    activity.handleRegisterResponse((UserInfoResponse) value);
  }
}
