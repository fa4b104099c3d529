package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes each value to MyAccountWithdrawActivity.access$6600 as a Throwable; any other type throws
 * ClassCastException.
 */
final class WithdrawErrorAction implements b_2 {
  private final MyAccountWithdrawActivity activity;

  private WithdrawErrorAction(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(MyAccountWithdrawActivity activity) {
    return new WithdrawErrorAction(activity);
  }

  @Override public void call(Object value) {
    MyAccountWithdrawActivity.access$6600(activity, (Throwable) value);
  }
}
