/*
 * Error callback for the uncollect request: call casts the emitted value to Throwable and passes
 * it to the menu listener's onUnfavoriteError, which only shows a failure toast.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class UnfavoriteErrorAction implements Action1 {
  private final ConferenceDetailMenuListener listener;

  private UnfavoriteErrorAction(ConferenceDetailMenuListener listener) {
    this.listener = listener;
  }

  public static Action1 create(ConferenceDetailMenuListener listener) {
    return new UnfavoriteErrorAction(listener);
  }

  @Override
  public void call(Object object) {
    listener.onUnfavoriteError(((Throwable) object));
  }
}
