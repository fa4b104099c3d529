package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserLevelResponse;

import rx.functions.Action1;

/**
 * Success callback that hands a UserLevelResponse to AchievementActivity through its static entry
 * point.
 */
final class AchievementLevelAction implements Action1 {
  private final AchievementActivity activity;

  private AchievementLevelAction(AchievementActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AchievementActivity activity) {
    return new AchievementLevelAction(activity);
  }

  @Override
  public void call(Object object) {
    AchievementActivity.access$4500(activity, ((UserLevelResponse) object));
  }
}
