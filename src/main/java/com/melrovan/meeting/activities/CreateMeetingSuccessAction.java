package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.c.b_2;

/**
 * Hands each UcloudResponse it receives to handleUploadResponse. Any other value type fails the
 * cast.
 */
final class CreateMeetingSuccessAction implements b_2 {
    private final CreateMeetingActivity activity;

    private CreateMeetingSuccessAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingSuccessAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleUploadResponse((UcloudResponse) obj);
    }
}
