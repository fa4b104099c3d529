/*
 * Passes the user info reply to a login request, received as an Action1 value, to the login
 * screen's handleLoginResponse.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserInfoResponse;

import rx.functions.Action1;

final class LoginUserInfoResponseAction implements Action1 {
  private final LoginActivity activity;

  private LoginUserInfoResponseAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LoginActivity activity) {
    return new LoginUserInfoResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not a UserInfoResponse throw ClassCastException.
    activity.handleLoginResponse((UserInfoResponse) value);
  }
}
