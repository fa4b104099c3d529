/*
 * Hands a loaded growth detail result, received as an Action1 value, to the achievement detail
 * screen for display.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.GrowthDetailResponse;

import rx.functions.Action1;

final class AchievementDetailGrowthAction implements Action1 {
  private final AchievementDetailActivity activity;

  private AchievementDetailGrowthAction(AchievementDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AchievementDetailActivity activity) {
    return new AchievementDetailGrowthAction(activity);
  }

  @Override
  public void call(Object value) {
    // Any value other than a GrowthDetailResponse fails the cast; null passes through unchanged.
    activity.showGrowthDetails((GrowthDetailResponse) value);
  }
}
