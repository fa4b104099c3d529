package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes each value to MyOrderActivity.access$6700 as a Throwable.
 */
final class MyOrderErrorAction implements b_2 {
  private final MyOrderActivity activity;

  private MyOrderErrorAction(MyOrderActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(MyOrderActivity activity) {
    return new MyOrderErrorAction(activity);
  }

  @Override public void call(Object value) {
    MyOrderActivity.access$6700(activity, (Throwable) value);
  }
}
