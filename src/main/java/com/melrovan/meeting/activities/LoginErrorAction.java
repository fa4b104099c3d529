/*
 * Forwards a failure, received as an Action1 value, to the login screen's handleLoginError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class LoginErrorAction implements Action1 {
  private final LoginActivity activity;

  private LoginErrorAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LoginActivity activity) {
    return new LoginErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.handleLoginError((Throwable) value);
  }
}
