/*
 * Countdown callback bound to one RegisterActivity. create wraps the activity, and each tick value
 * is cast to Long before the activity receives it.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Each emitted Long goes to RegisterActivity.onCountdownTick; other types throw ClassCastException.
 */
final class RegisterCountdownAction implements Action1 {
  private final RegisterActivity activity;

  private RegisterCountdownAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RegisterActivity activity) {
    return new RegisterCountdownAction(activity);
  }

  @Override public void call(Object value) {
    activity.onCountdownTick((Long) value);
  }
}
