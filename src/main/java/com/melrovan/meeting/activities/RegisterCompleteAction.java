package com.melrovan.meeting.activities;

import rx.c.a_2;

/**
 * Runs with no value and only calls cancelPending on the activity.
 */
final class RegisterCompleteAction implements a_2 {
  private final RegisterActivity activity;

  private RegisterCompleteAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static a_2 create(RegisterActivity activity) {
    return new RegisterCompleteAction(activity);
  }

  @Override public void a() {
    activity.cancelPending();
  }
}
