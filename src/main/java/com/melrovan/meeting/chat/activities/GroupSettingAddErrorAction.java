/*
 * Error callback for the add-members request of GroupSettingActivity: each create returns a new
 * instance holding that activity, and call casts the error to Throwable for onAddMembersError.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

final class GroupSettingAddErrorAction implements Action1 {
    private final GroupSettingActivity activity;

    private GroupSettingAddErrorAction(GroupSettingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupSettingActivity activity) {
        return new GroupSettingAddErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onAddMembersError((Throwable)throwable);
    }
}
