/*
 * Adapts the setting screen's logout handling to an RxJava Action1. create binds the activity, and
 * call casts each emitted value before passing it on.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards the logout response to SettingActivity.onLogoutSuccess.
 */
final class BaseResponseAction implements Action1 {
    private final SettingActivity activity;

    private BaseResponseAction(SettingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SettingActivity activity) {
        return new BaseResponseAction(activity);
    }

    @Override
    public void call(Object value) {
        // If the stream emits anything other than a BaseResponse, this cast throws
        // ClassCastException.
        this.activity.onLogoutSuccess((BaseResponse)value);
    }
}
