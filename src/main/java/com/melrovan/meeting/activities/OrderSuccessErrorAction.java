package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes each value to OrderSuccessActivity.access$6600 as a Throwable, tied to the activity given
 * at creation.
 */
final class OrderSuccessErrorAction implements b_2 {
  private final OrderSuccessActivity activity;

  private OrderSuccessErrorAction(OrderSuccessActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(OrderSuccessActivity activity) {
    return new OrderSuccessErrorAction(activity);
  }

  @Override public void call(Object value) {
    OrderSuccessActivity.access$6600(activity, (Throwable) value);
  }
}
