package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to OrderSuccessActivity.onTicketSaveError as a Throwable, tied to the activity
 * given at creation.
 */
final class OrderSuccessErrorAction implements Action1 {
  private final OrderSuccessActivity activity;

  private OrderSuccessErrorAction(OrderSuccessActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(OrderSuccessActivity activity) {
    return new OrderSuccessErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.onTicketSaveError((Throwable) value);
  }
}
