/*
 * Error callback for a ticket save on ConferenceManageJoinedActivity: create captures the
 * activity, and call casts the value to Throwable before handing it to onTicketSaveFailed.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class ConferenceFileErrorAction implements Action1 {
    private final ConferenceManageJoinedActivity activity;

    private ConferenceFileErrorAction(ConferenceManageJoinedActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ConferenceManageJoinedActivity conferenceManageJoinedActivity) {
        return new ConferenceFileErrorAction(conferenceManageJoinedActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable raises ClassCastException here and never reaches the
        // activity.
        this.activity.onTicketSaveFailed((Throwable) obj);
    }
}
