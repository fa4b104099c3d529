/*
 * Error callback for the avatar photo upload in GroupSettingActivity; call casts the error to
 * Throwable and hands it to onUploadError, which dismisses the progress dialog and shows a failure
 * toast.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

final class GroupSettingUploadErrorAction implements Action1 {
    private final GroupSettingActivity activity;

    private GroupSettingUploadErrorAction(GroupSettingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupSettingActivity activity) {
        return new GroupSettingUploadErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onUploadError((Throwable)throwable);
    }
}
