/*
 * Success callback for the verification-code request, bound to one RegisterActivity. The private
 * constructor makes create the only factory, and each call casts the emitted value before
 * forwarding it.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards each value to RegisterActivity.handleVerificationResponse as a BaseResponse; other types
 * throw ClassCastException.
 */
final class RegisterResultAction implements Action1 {
  private final RegisterActivity activity;

  private RegisterResultAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RegisterActivity activity) {
    return new RegisterResultAction(activity);
  }

  @Override public void call(Object value) {
    activity.handleVerificationResponse((BaseResponse) value);
  }
}
