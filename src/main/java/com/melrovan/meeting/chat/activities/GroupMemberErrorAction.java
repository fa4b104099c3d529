/*
 * Rx error callback that keeps a reference to the GroupMemberActivity it was created for; each
 * create call returns a new instance, and call needs its argument to be a Throwable.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

/**
 * Hands a failed member list request to GroupMemberActivity.handleLoadError.
 */
final class GroupMemberErrorAction implements Action1 {
    private final GroupMemberActivity activity;

    private GroupMemberErrorAction(GroupMemberActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupMemberActivity activity) {
        return new GroupMemberErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.handleLoadError((Throwable) throwable);
    }
}
