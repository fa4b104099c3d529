/*
 * Delivers a SignInfoModelResponse to CreateMeetingActivity.handleSignInfo. create binds the
 * activity once, and call casts the emitted value, so any other type raises ClassCastException
 * before the activity sees it.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignInfoModelResponse;

import rx.functions.Action1;

final class CreateMeetingSignInfoAction implements Action1 {
    private final CreateMeetingActivity activity;

    private CreateMeetingSignInfoAction(CreateMeetingActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CreateMeetingActivity createMeetingActivity) {
        return new CreateMeetingSignInfoAction(createMeetingActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleSignInfo((SignInfoModelResponse) obj);
    }
}
