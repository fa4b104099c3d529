package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Routes a user info load failure to onUserInfoLoadError. The value must be a Throwable.
 */
final class EditUserInfoErrorAction implements Action1 {
    private final EditUserInfoActivity activity;

    private EditUserInfoErrorAction(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(EditUserInfoActivity editUserInfoActivity) {
        return new EditUserInfoErrorAction(editUserInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onUserInfoLoadError((Throwable) obj);
    }
}
