package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * This shared instance holds no activity; the static access$6700 receives only the Throwable.
 */
final class OrderSuccessFailureAction implements b_2 {
  private static final OrderSuccessFailureAction INSTANCE = new OrderSuccessFailureAction();

  private OrderSuccessFailureAction() {}

  public static b_2 instance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    OrderSuccessActivity.access$6700((Throwable) value);
  }
}
