/*
 * Error callback bound by create to one CreateMeetingActivity; call casts the value to Throwable
 * and passes it to handleSignInfoError, not to handleCreateError as CreateMeetingErrorAction does.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CreateMeetingFailAction implements Action1 {
    private final CreateMeetingActivity activity;

    private CreateMeetingFailAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingFailAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleSignInfoError((Throwable) obj);
    }
}
