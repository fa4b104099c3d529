package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.ConferenceMineResponse;

import rx.c.b_2;

/**
 * Forwards the loaded ConferenceMineResponse to onConferenceLoaded. Any other value type fails the
 * cast.
 */
final class ConferenceMineLoadAction implements b_2 {
    private final ConferenceManageJoinedActivity activity;

    private ConferenceMineLoadAction(ConferenceManageJoinedActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(ConferenceManageJoinedActivity conferenceManageJoinedActivity) {
        return new ConferenceMineLoadAction(conferenceManageJoinedActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onConferenceLoaded((ConferenceMineResponse) obj);
    }
}
