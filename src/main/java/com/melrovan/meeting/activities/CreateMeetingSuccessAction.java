/*
 * Passes an upload result to CreateMeetingActivity.handleUploadResponse: create captures the
 * activity, and call casts each emitted value to UcloudResponse, failing with ClassCastException
 * for any other type.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

final class CreateMeetingSuccessAction implements Action1 {
    private final CreateMeetingActivity activity;

    private CreateMeetingSuccessAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingSuccessAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleUploadResponse((UcloudResponse) obj);
    }
}
