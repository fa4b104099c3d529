/*
 * Error callback for the collect request: call casts the emitted value to Throwable and passes it
 * to the menu listener's onFavoriteError, which shows the failure toast.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class FavoriteErrorAction implements Action1 {
  private final ConferenceDetailMenuListener listener;

  private FavoriteErrorAction(ConferenceDetailMenuListener listener) {
    this.listener = listener;
  }

  public static Action1 create(ConferenceDetailMenuListener listener) {
    return new FavoriteErrorAction(listener);
  }

  @Override
  public void call(Object object) {
    listener.onFavoriteError(((Throwable) object));
  }
}
