/*
 * Bridges an RxJava subscription to ConferenceFillInfoActivity: create returns the callback typed
 * as a plain Action1, and call casts each emitted value to PostSignInfoResponse, so a value of any
 * other type throws ClassCastException.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.PostSignInfoResponse;

import rx.functions.Action1;

/**
 * Success callback that hands a PostSignInfoResponse to ConferenceFillInfoActivity through
 * handlePostResponse.
 */
final class ConferenceFillInfoPostAction implements Action1 {
  private final ConferenceFillInfoActivity activity;

  private ConferenceFillInfoPostAction(ConferenceFillInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ConferenceFillInfoActivity activity) {
    return new ConferenceFillInfoPostAction(activity);
  }

  @Override
  public void call(Object object) {
    activity.handlePostResponse(((PostSignInfoResponse) object));
  }
}
