/*
 * Success callback for the password change: each emitted item is cast to BaseResponse and handed
 * to onChangeResult on the activity given to create. An item of any other type throws
 * ClassCastException.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class ChangePwdResponseAction implements Action1 {
  private final ChangePwdActivity activity;

  private ChangePwdResponseAction(ChangePwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ChangePwdActivity activity) {
    return new ChangePwdResponseAction(activity);
  }

  @Override public void call(Object object) {
    activity.onChangeResult((BaseResponse) object);
  }
}
