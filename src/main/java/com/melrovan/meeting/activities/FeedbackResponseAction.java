/*
 * Passes the server's reply to a feedback submission, received as an Action1 value, to the
 * feedback screen's onSubmitResult.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class FeedbackResponseAction implements Action1 {
  private final FeedbackActivity activity;

  private FeedbackResponseAction(FeedbackActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(FeedbackActivity activity) {
    return new FeedbackResponseAction(activity);
  }

  @Override
  public void call(Object value) {
   // Values that are not a BaseResponse throw ClassCastException.
   activity.onSubmitResult((BaseResponse) value);
  }
}
