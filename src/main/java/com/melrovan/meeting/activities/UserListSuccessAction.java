/*
 * RxJava success callback bound to a UserListActivity through create. call casts each emitted
 * value to UserListResponse, so the stream it subscribes to must emit that type.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UserListResponse;

import rx.functions.Action1;

/**
 * Forwards a successful user-list response to UserListActivity.handleUsersResponse.
 */
final class UserListSuccessAction implements Action1 {
    private final UserListActivity activity;

    private UserListSuccessAction(UserListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(UserListActivity activity) {
        return new UserListSuccessAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.handleUsersResponse((UserListResponse)value);
    }
}
