/*
 * Error callback for the password reset request, bound to one ResetPwdActivity by create. A value
 * that is not a Throwable fails the cast in call.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to ResetPwdActivity.onResetError as a Throwable.
 */
final class ResetPwdErrorAction implements Action1 {
  private final ResetPwdActivity activity;

  private ResetPwdErrorAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ResetPwdActivity activity) {
    return new ResetPwdErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.onResetError((Throwable) value);
  }
}
