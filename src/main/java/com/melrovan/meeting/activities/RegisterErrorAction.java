package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes Throwables to RegisterActivity.onVerificationError, a separate path from the
 * onRegisterError that RegisterFailureAction uses.
 */
final class RegisterErrorAction implements Action1 {
  private final RegisterActivity activity;

  private RegisterErrorAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RegisterActivity activity) {
    return new RegisterErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.onVerificationError((Throwable) value);
  }
}
