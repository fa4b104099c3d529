/*
 * Rx success callback holding the GroupMemberActivity passed to create; each create call returns a
 * new instance, and call casts the emitted value to GroupMemberListResponse, throwing
 * ClassCastException for any other type.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.GroupMemberListResponse;

import rx.functions.Action1;

/**
 * Forwards the member list response to GroupMemberActivity.showMembers.
 */
final class GroupMemberListAction implements Action1 {
    private final GroupMemberActivity activity;

    private GroupMemberListAction(GroupMemberActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupMemberActivity activity) {
        return new GroupMemberListAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.showMembers((GroupMemberListResponse) response);
    }
}
