/*
 * Passes a loaded balance, received as an Action1 value, to the account screen's
 * handleBalanceResponse.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.AccountMoneyResponse;

import rx.functions.Action1;

final class MyAccountMoneyResponseAction implements Action1 {
  private final MyAccountActivity activity;

  private MyAccountMoneyResponseAction(MyAccountActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountActivity activity) {
    return new MyAccountMoneyResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not an AccountMoneyResponse throw ClassCastException.
    activity.handleBalanceResponse((AccountMoneyResponse) value);
  }
}
