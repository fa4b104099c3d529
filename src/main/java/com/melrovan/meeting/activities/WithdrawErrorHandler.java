package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Sends values to showError, not the showLoadError that WithdrawErrorAction uses; both expect a
 * Throwable.
 */
final class WithdrawErrorHandler implements Action1 {
  private final MyAccountWithdrawActivity activity;

  private WithdrawErrorHandler(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountWithdrawActivity activity) {
    return new WithdrawErrorHandler(activity);
  }

  @Override public void call(Object value) {
    activity.showError((Throwable) value);
  }
}
