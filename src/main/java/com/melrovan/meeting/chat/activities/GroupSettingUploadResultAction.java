/*
 * Success callback for the avatar photo upload in GroupSettingActivity; call casts the emitted
 * value to UcloudResponse and passes it to onUploadResult, which either submits the first uploaded
 * URL or shows the error message.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

final class GroupSettingUploadResultAction implements Action1 {
    private final GroupSettingActivity activity;

    private GroupSettingUploadResultAction(GroupSettingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupSettingActivity activity) {
        return new GroupSettingUploadResultAction(activity);
    }

    @Override
    public void call(Object response) {
        activity.onUploadResult((UcloudResponse) response);
    }
}
