/*
 * RxJava error callback for the settings screen. create binds the activity, and call casts the
 * emitted value to Throwable before handing it on.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed settings request to SettingActivity.onLogoutError.
 */
final class ErrorAction implements Action1 {
    private final SettingActivity activity;

    private ErrorAction(SettingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SettingActivity activity) {
        return new ErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.onLogoutError((Throwable)value);
    }
}
