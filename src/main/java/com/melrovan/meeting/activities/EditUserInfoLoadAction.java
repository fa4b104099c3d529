package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserDetailInfoResponse;

import rx.c.b_2;

/**
 * Passes the loaded UserDetailInfoResponse to onUserInfoLoaded. Any other value type fails the
 * cast.
 */
final class EditUserInfoLoadAction implements b_2 {
    private final EditUserInfoActivity activity;

    private EditUserInfoLoadAction(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(EditUserInfoActivity editUserInfoActivity) {
        return new EditUserInfoLoadAction(editUserInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onUserInfoLoaded((UserDetailInfoResponse) obj);
    }
}
