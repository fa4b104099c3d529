package com.melrovan.meeting.activities;

import java.io.File;

import rx.c.b_2;

/**
 * Hands each File value to OrderSuccessActivity.access$5800; other types throw ClassCastException.
 */
final class OrderSuccessFileAction implements b_2 {
  private final OrderSuccessActivity activity;

  private OrderSuccessFileAction(OrderSuccessActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(OrderSuccessActivity activity) {
    return new OrderSuccessFileAction(activity);
  }

  @Override public void call(Object value) {
    OrderSuccessActivity.access$5800(activity, (File) value);
  }
}
