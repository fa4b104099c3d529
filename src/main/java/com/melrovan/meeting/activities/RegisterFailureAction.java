/*
 * Error callback for the registration request, bound to one RegisterActivity by create. A value
 * that is not a Throwable fails the cast before onRegisterError runs.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes Throwables to RegisterActivity.onRegisterError; RegisterErrorAction routes to
 * onVerificationError instead.
 */
final class RegisterFailureAction implements Action1 {
  private final RegisterActivity activity;

  private RegisterFailureAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RegisterActivity activity) {
    return new RegisterFailureAction(activity);
  }

  @Override public void call(Object value) {
    activity.onRegisterError((Throwable) value);
  }
}
