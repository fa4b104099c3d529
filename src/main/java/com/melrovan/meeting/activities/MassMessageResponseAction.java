/*
 * Passes the reply to a mass message send, received as an Action1 value, to the mass message
 * screen's handleSendResponse.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class MassMessageResponseAction implements Action1 {
  private final MassMessageActivity activity;

  private MassMessageResponseAction(MassMessageActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MassMessageActivity activity) {
    return new MassMessageResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not a BaseResponse throw ClassCastException.
    activity.handleSendResponse((BaseResponse) value);
  }
}
