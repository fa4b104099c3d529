package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Each emitted Long goes to RegisterActivity.access$5800; other types throw ClassCastException.
 */
final class RegisterCountdownAction implements b_2 {
  private final RegisterActivity activity;

  private RegisterCountdownAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RegisterActivity activity) {
    return new RegisterCountdownAction(activity);
  }

  @Override public void call(Object value) {
    RegisterActivity.access$5800(activity, (Long) value);
  }
}
