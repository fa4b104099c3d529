package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * This shared instance holds no activity; the static onSignInfoError receives only the Throwable.
 */
final class OrderSuccessFailureAction implements Action1 {
  private static final OrderSuccessFailureAction INSTANCE = new OrderSuccessFailureAction();

  private OrderSuccessFailureAction() {}

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    OrderSuccessActivity.onSignInfoError((Throwable) value);
  }
}
