/*
 * create hides the constructor and returns the callback as a raw Action1 for use in subscribe;
 * call casts each emitted item to MeetingSignInfoResponse, so an item of another type fails with
 * ClassCastException before the activity is reached.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.MeetingSignInfoResponse;

import rx.functions.Action1;

/**
 * Success callback that hands a MeetingSignInfoResponse to ConferenceFillInfoActivity through
 * handleSignInfoResponse.
 */
final class ConferenceFillInfoSignInfoAction implements Action1 {
  private final ConferenceFillInfoActivity activity;

  private ConferenceFillInfoSignInfoAction(ConferenceFillInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ConferenceFillInfoActivity activity) {
    return new ConferenceFillInfoSignInfoAction(activity);
  }

  @Override
  public void call(Object object) {
    activity.handleSignInfoResponse(((MeetingSignInfoResponse) object));
  }
}
