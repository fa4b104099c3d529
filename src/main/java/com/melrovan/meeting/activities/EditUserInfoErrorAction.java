package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Routes a user info load failure to onLoadFailed. The value must be a Throwable.
 */
final class EditUserInfoErrorAction implements b_2 {
    private final EditUserInfoActivity activity;

    private EditUserInfoErrorAction(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(EditUserInfoActivity editUserInfoActivity) {
        return new EditUserInfoErrorAction(editUserInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onLoadFailed((Throwable) obj);
    }
}
