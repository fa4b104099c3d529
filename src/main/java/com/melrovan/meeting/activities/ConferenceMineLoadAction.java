/*
 * Delivers a loaded ConferenceMineResponse to ConferenceManageJoinedActivity.onConferenceLoaded.
 * create fixes the receiving activity once, so every call on this instance reports to that same
 * activity, and a value of any other type fails the cast in call.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.ConferenceMineResponse;

import rx.functions.Action1;

final class ConferenceMineLoadAction implements Action1 {
    private final ConferenceManageJoinedActivity activity;

    private ConferenceMineLoadAction(ConferenceManageJoinedActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ConferenceManageJoinedActivity conferenceManageJoinedActivity) {
        return new ConferenceMineLoadAction(conferenceManageJoinedActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onConferenceLoaded((ConferenceMineResponse) obj);
    }
}
