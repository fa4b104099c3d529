/*
 * Success callback for the saved ticket file, bound to one OrderSuccessActivity by the static
 * create factory. Each emitted File is passed straight to the activity.
 */
package com.melrovan.meeting.activities;

import java.io.File;

import rx.functions.Action1;

/**
 * Hands each File value to OrderSuccessActivity.onTicketSaved; other types throw
 * ClassCastException.
 */
final class OrderSuccessFileAction implements Action1 {
  private final OrderSuccessActivity activity;

  private OrderSuccessFileAction(OrderSuccessActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(OrderSuccessActivity activity) {
    return new OrderSuccessFileAction(activity);
  }

  @Override public void call(Object value) {
    activity.onTicketSaved((File) value);
  }
}
