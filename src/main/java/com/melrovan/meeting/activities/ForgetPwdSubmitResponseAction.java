/*
 * Passes the reply to the verification submit step, received as an Action1 value, to the forgotten
 * password screen's onVerifyResult.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class ForgetPwdSubmitResponseAction implements Action1 {
  private final ForgetPwdActivity activity;

  private ForgetPwdSubmitResponseAction(ForgetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ForgetPwdActivity activity) {
    return new ForgetPwdSubmitResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not a BaseResponse throw ClassCastException.
    activity.onVerifyResult((BaseResponse) value);
  }
}
