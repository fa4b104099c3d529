/*
 * The constructor is private, so instances come only from create, and each one keeps the
 * EditUserInfoActivity it was given for every later call.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserDetailInfoResponse;

import rx.functions.Action1;

/**
 * Passes the loaded UserDetailInfoResponse to handleUserInfoResponse. Any other value type fails
 * the cast.
 */
final class EditUserInfoLoadAction implements Action1 {
    private final EditUserInfoActivity activity;

    private EditUserInfoLoadAction(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(EditUserInfoActivity editUserInfoActivity) {
        return new EditUserInfoLoadAction(editUserInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleUserInfoResponse((UserDetailInfoResponse) obj);
    }
}
