/*
 * Success handler for CompleteDataActivity's submit: each emitted item is cast to BaseResponse and
 * forwarded to onSubmitResponse on the activity captured by create. It keeps no other state.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class CompleteDataResponseAction implements Action1 {
  private final CompleteDataActivity activity;

  private CompleteDataResponseAction(CompleteDataActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompleteDataActivity activity) {
    return new CompleteDataResponseAction(activity);
  }

  @Override public void call(Object object) {
    activity.onSubmitResponse((BaseResponse) object);
  }
}
