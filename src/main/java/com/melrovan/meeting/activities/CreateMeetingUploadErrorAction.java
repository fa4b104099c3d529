package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Forwards upload failures to onUploadError, kept separate from handleCreateError.
 */
final class CreateMeetingUploadErrorAction implements b_2 {
    private final CreateMeetingActivity activity;

    private CreateMeetingUploadErrorAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingUploadErrorAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onUploadError((Throwable) obj);
    }
}
