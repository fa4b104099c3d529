package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes each value to ResetPwdActivity.access$5000 as a Throwable.
 */
final class ResetPwdErrorAction implements b_2 {
  private final ResetPwdActivity activity;

  private ResetPwdErrorAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(ResetPwdActivity activity) {
    return new ResetPwdErrorAction(activity);
  }

  @Override public void call(Object value) {
    ResetPwdActivity.access$5000(activity, (Throwable) value);
  }
}
