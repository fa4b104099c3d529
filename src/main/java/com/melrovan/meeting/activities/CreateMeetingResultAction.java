/*
 * Success callback for meeting creation: create binds a CreateMeetingActivity, and call casts each
 * emitted value to CreateMeetingResponse and passes it to handleCreateResponse. Other value types
 * raise ClassCastException in call.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.CreateMeetingResponse;

import rx.functions.Action1;

final class CreateMeetingResultAction implements Action1 {
    private final CreateMeetingActivity activity;

    private CreateMeetingResultAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingResultAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleCreateResponse((CreateMeetingResponse) obj);
    }
}
