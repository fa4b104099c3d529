/*
 * Adapts an RxJava error callback to the achievement screen: create binds one AchievementActivity,
 * and each call casts the received value to Throwable and passes it to showError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class AchievementErrorAction implements Action1 {
    private final AchievementActivity activity;

    private AchievementErrorAction(AchievementActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(AchievementActivity achievementActivity) {
        return new AchievementErrorAction(achievementActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.showError((Throwable) obj);
    }
}
