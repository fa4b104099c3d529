package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.OrderThemeListResponse;

import rx.functions.Action1;

/**
 * Forwards each value to MyOrderActivity.onThemesLoaded as an OrderThemeListResponse; other types
 * fail the cast.
 */
final class MyOrderThemeAction implements Action1 {
  private final MyOrderActivity activity;

  private MyOrderThemeAction(MyOrderActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyOrderActivity activity) {
    return new MyOrderThemeAction(activity);
  }

  @Override public void call(Object value) {
    activity.onThemesLoaded((OrderThemeListResponse) value);
  }
}
