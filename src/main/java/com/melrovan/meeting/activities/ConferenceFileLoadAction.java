package com.melrovan.meeting.activities;

import java.io.File;

import rx.c.b_2;

/**
 * Passes the saved ticket File to onTicketSaved. A value that is not a File throws
 * ClassCastException.
 */
final class ConferenceFileLoadAction implements b_2 {
    private final ConferenceManageJoinedActivity activity;

    private ConferenceFileLoadAction(ConferenceManageJoinedActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(ConferenceManageJoinedActivity conferenceManageJoinedActivity) {
        return new ConferenceFileLoadAction(conferenceManageJoinedActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onTicketSaved((File) obj);
    }
}
