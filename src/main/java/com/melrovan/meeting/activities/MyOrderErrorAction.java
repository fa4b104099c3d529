/*
 * Error callback for loading order themes, bound to one MyOrderActivity by create. A value that is
 * not a Throwable fails the cast in call.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to MyOrderActivity.onThemesError as a Throwable.
 */
final class MyOrderErrorAction implements Action1 {
  private final MyOrderActivity activity;

  private MyOrderErrorAction(MyOrderActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyOrderActivity activity) {
    return new MyOrderErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.onThemesError((Throwable) value);
  }
}
