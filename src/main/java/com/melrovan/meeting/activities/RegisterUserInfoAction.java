package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserInfoResponse;

import rx.functions.Action1;

/**
 * Carries the account captured at creation and passes it with each UserInfoResponse to
 * RegisterActivity.onRegisterResponse.
 */
final class RegisterUserInfoAction implements Action1 {
  private final RegisterActivity activity;

  private final String account;

  private RegisterUserInfoAction(RegisterActivity activity, String account) {
    this.activity = activity;
    this.account = account;
  }

  public static Action1 create(RegisterActivity activity, String account) {
    return new RegisterUserInfoAction(activity, account);
  }

  @Override public void call(Object value) {
    activity.onRegisterResponse(account, (UserInfoResponse) value);
  }
}
