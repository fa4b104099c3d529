package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards each value to MyAccountWithdrawActivity.onWithdrawResult cast to BaseResponse, so only
 * BaseResponse values may reach it.
 */
final class WithdrawResultAction implements Action1 {
  private final MyAccountWithdrawActivity activity;

  private WithdrawResultAction(MyAccountWithdrawActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountWithdrawActivity activity) {
    return new WithdrawResultAction(activity);
  }

  @Override public void call(Object value) {
    activity.onWithdrawResult((BaseResponse) value);
  }
}
