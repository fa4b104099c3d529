/*
 * Forwards a failure, received as an Action1 value, to the feedback screen's onSubmitError
 * handler.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class FeedbackErrorAction implements Action1 {
  private final FeedbackActivity activity;

  private FeedbackErrorAction(FeedbackActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(FeedbackActivity activity) {
    return new FeedbackErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.onSubmitError((Throwable) value);
  }
}
