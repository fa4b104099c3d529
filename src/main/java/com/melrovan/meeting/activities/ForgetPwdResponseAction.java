package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Success callback routed to onRequestCodeResult. The submit step has its own separate action.
 */
final class ForgetPwdResponseAction implements Action1 {
  private final ForgetPwdActivity activity;

  private ForgetPwdResponseAction(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ForgetPwdActivity activity) {
    return new ForgetPwdResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    activity.onRequestCodeResult((BaseResponse) value);
  }
}
