/*
 * Success callback used by GroupSettingActivity.addMembers: call casts the emitted value to
 * BaseResponse and passes it to onAddMembersResult, which reloads the member list when the
 * response reports success.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class GroupSettingResultAction implements Action1 {
    private final GroupSettingActivity activity;

    private GroupSettingResultAction(GroupSettingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupSettingActivity activity) {
        return new GroupSettingResultAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onAddMembersResult((BaseResponse) response);
    }
}
