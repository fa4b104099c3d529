package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.c.b_2;

/**
 * Forwards each value to RegisterActivity.access$5000 as a BaseResponse; other types throw
 * ClassCastException.
 */
final class RegisterResultAction implements b_2 {
  private final RegisterActivity activity;

  private RegisterResultAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RegisterActivity activity) {
    return new RegisterResultAction(activity);
  }

  @Override public void call(Object value) {
    RegisterActivity.access$5000(activity, (BaseResponse) value);
  }
}
