/*
 * Adapts an untyped RxJava Action1 into a typed call: create wraps the activity, and each emitted
 * value is cast to UserLevelResponse and passed to that activity's showLevel.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserLevelResponse;

import rx.functions.Action1;

/**
 * Success callback that hands a UserLevelResponse to AchievementActivity's showLevel.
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
    activity.showLevel((UserLevelResponse) object);
  }
}
