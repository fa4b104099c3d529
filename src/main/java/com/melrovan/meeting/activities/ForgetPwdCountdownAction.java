/*
 * Passes each countdown tick, received as an Action1 value, to the forgotten password screen's
 * onCountdownTick.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class ForgetPwdCountdownAction implements Action1 {
  private final ForgetPwdActivity activity;

  private ForgetPwdCountdownAction(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ForgetPwdActivity activity) {
    return new ForgetPwdCountdownAction(activity);
  }

  @Override
  public void call(Object value) {
    // The value is cast to Long; other types throw ClassCastException.
    activity.onCountdownTick((Long) value);
  }
}
