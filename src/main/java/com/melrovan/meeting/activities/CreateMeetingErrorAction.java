package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Forwards a Throwable to handleCreateError. Upload errors go through
 * CreateMeetingUploadErrorAction instead.
 */
final class CreateMeetingErrorAction implements b_2 {
    private final CreateMeetingActivity activity;

    private CreateMeetingErrorAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingErrorAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleCreateError((Throwable) obj);
    }
}
