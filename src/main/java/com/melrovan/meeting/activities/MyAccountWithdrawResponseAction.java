/*
 * Passes a loaded balance, received as an Action1 value, to the withdrawal screen's
 * onBalanceLoaded.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.AccountMoneyResponse;

import rx.functions.Action1;

final class MyAccountWithdrawResponseAction implements Action1 {
  private final MyAccountWithdrawActivity activity;

  private MyAccountWithdrawResponseAction(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountWithdrawActivity activity) {
    return new MyAccountWithdrawResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not an AccountMoneyResponse throw ClassCastException.
    activity.onBalanceLoaded((AccountMoneyResponse) value);
  }
}
