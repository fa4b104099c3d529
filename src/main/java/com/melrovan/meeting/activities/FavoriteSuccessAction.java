/*
 * Success callback for the collect request: it keeps the tapped MenuItem alongside the menu
 * listener, so that onFavoriteResponse can change that item's icon, and call casts the emitted
 * value to BaseResponse before handing both over.
 */
package com.melrovan.meeting.activities;

import android.view.MenuItem;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class FavoriteSuccessAction implements Action1 {
  private final ConferenceDetailMenuListener listener;
  private final MenuItem item;

  private FavoriteSuccessAction(ConferenceDetailMenuListener listener, MenuItem item) {
    this.listener = listener;
    this.item = item;
  }

  public static Action1 create(ConferenceDetailMenuListener listener, MenuItem item) {
    return new FavoriteSuccessAction(listener, item);
  }

  @Override
  public void call(Object object) {
    listener.onFavoriteResponse(item, ((BaseResponse) object));
  }
}
