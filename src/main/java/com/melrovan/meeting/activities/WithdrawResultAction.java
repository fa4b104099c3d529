package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.c.b_2;

/**
 * Forwards each value to MyAccountWithdrawActivity.access$5800 cast to BaseResponse, so only
 * BaseResponse values may reach it.
 */
final class WithdrawResultAction implements b_2 {
  private final MyAccountWithdrawActivity activity;

  private WithdrawResultAction(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(MyAccountWithdrawActivity activity) {
    return new WithdrawResultAction(activity);
  }

  @Override public void call(Object value) {
    MyAccountWithdrawActivity.access$5800(activity, (BaseResponse) value);
  }
}
