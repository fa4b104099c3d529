/*
 * Success callback for the sign-in status request, bound to one OrderSuccessActivity. The private
 * constructor leaves create as the only factory, and each call casts the emitted value before
 * handing it on.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignSuccessResponse;

import rx.functions.Action1;

/**
 * Passes each value to OrderSuccessActivity.onSignSuccess as a SignSuccessResponse; other types
 * throw ClassCastException.
 */
final class OrderSuccessSignAction implements Action1 {
  private final OrderSuccessActivity activity;

  private OrderSuccessSignAction(OrderSuccessActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(OrderSuccessActivity activity) {
    return new OrderSuccessSignAction(activity);
  }

  @Override public void call(Object value) {
    activity.onSignSuccess((SignSuccessResponse) value);
  }
}
