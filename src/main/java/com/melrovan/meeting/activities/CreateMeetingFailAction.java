package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Routes errors to handleSignInfoError, which pairs it with CreateMeetingSignInfoAction.
 */
final class CreateMeetingFailAction implements b_2 {
    private final CreateMeetingActivity activity;

    private CreateMeetingFailAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingFailAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleSignInfoError((Throwable) obj);
    }
}
