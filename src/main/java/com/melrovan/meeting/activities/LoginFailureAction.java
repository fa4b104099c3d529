/*
 * Forwards a failure, received as an Action1 value, to the login screen's handleRegisterError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class LoginFailureAction implements Action1 {
  private final LoginActivity activity;

  private LoginFailureAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LoginActivity activity) {
    return new LoginFailureAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.handleRegisterError((Throwable) value);
  }
}
