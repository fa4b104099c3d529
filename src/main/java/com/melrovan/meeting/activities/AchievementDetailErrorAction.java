/*
 * Forwards a failure, received as an RxJava Action1 value, to the achievement detail screen's
 * onLoadFailed handler.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class AchievementDetailErrorAction implements Action1 {
  private final AchievementDetailActivity activity;

  private AchievementDetailErrorAction(AchievementDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AchievementDetailActivity activity) {
    return new AchievementDetailErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable throws ClassCastException here.
    activity.onLoadFailed((Throwable) value);
  }
}
