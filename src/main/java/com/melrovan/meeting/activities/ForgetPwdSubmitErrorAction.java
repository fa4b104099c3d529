/*
 * Forwards a failure, received as an Action1 value, to the forgotten password screen's
 * onVerifyError handler.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class ForgetPwdSubmitErrorAction implements Action1 {
  private final ForgetPwdActivity activity;

  private ForgetPwdSubmitErrorAction(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ForgetPwdActivity activity) {
    return new ForgetPwdSubmitErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.onVerifyError((Throwable) value);
  }
}
