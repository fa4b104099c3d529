/*
 * RxJava error callback bound to a UserListActivity through create. call casts each emitted value
 * to Throwable and hands it to the activity.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed user-list request to UserListActivity.showLoadError.
 */
final class UserListErrorAction implements Action1 {
    private final UserListActivity activity;

    private UserListErrorAction(UserListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UserListActivity activity) {
        return new UserListErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.showLoadError((Throwable)value);
    }
}
