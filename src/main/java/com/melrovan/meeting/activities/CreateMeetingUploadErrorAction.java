/*
 * Upload error callback: create binds a CreateMeetingActivity, and call casts the received value
 * to Throwable and forwards it to onUploadError, apart from the create and sign-info error
 * handlers.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CreateMeetingUploadErrorAction implements Action1 {
    private final CreateMeetingActivity activity;

    private CreateMeetingUploadErrorAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingUploadErrorAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onUploadError((Throwable) obj);
    }
}
