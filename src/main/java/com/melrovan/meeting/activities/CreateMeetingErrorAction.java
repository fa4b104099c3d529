/*
 * Error callback bound by create to one CreateMeetingActivity; call casts the received value to
 * Throwable and hands it to handleCreateError, and a non-Throwable value raises
 * ClassCastException.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CreateMeetingErrorAction implements Action1 {
    private final CreateMeetingActivity activity;

    private CreateMeetingErrorAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingErrorAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleCreateError((Throwable) obj);
    }
}
