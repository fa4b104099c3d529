package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to MyAccountWithdrawActivity.showLoadError as a Throwable; any other type
 * throws ClassCastException.
 */
final class WithdrawErrorAction implements Action1 {
  private final MyAccountWithdrawActivity activity;

  private WithdrawErrorAction(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountWithdrawActivity activity) {
    return new WithdrawErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.showLoadError((Throwable) value);
  }
}
