/*
 * Success callback for the uncollect request: the MenuItem captured at click time travels with the
 * BaseResponse into onUnfavoriteResponse, which on success resets isCollected to 0 and restores
 * the uncollected icon.
 */
package com.melrovan.meeting.activities;

import android.view.MenuItem;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class UnfavoriteSuccessAction implements Action1 {
  private final ConferenceDetailMenuListener listener;
  private final MenuItem item;

  private UnfavoriteSuccessAction(ConferenceDetailMenuListener listener, MenuItem item) {
    this.listener = listener;
    this.item = item;
  }

  public static Action1 create(ConferenceDetailMenuListener listener, MenuItem item) {
    return new UnfavoriteSuccessAction(listener, item);
  }

  @Override
  public void call(Object object) {
    listener.onUnfavoriteResponse(item, ((BaseResponse) object));
  }
}
