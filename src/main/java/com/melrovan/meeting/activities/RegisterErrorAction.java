package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes Throwables to RegisterActivity.access$6700, a separate path from the access$6900 that
 * RegisterFailureAction uses.
 */
final class RegisterErrorAction implements b_2 {
  private final RegisterActivity activity;

  private RegisterErrorAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RegisterActivity activity) {
    return new RegisterErrorAction(activity);
  }

  @Override public void call(Object value) {
    RegisterActivity.access$6700(activity, (Throwable) value);
  }
}
