/*
 * Success callback for a ticket save: create binds a ConferenceManageJoinedActivity, and call
 * casts each emitted value to java.io.File and passes it to onTicketSaved.
 */
package com.melrovan.meeting.activities;

import java.io.File;

import rx.functions.Action1;

final class ConferenceFileLoadAction implements Action1 {
    private final ConferenceManageJoinedActivity activity;

    private ConferenceFileLoadAction(ConferenceManageJoinedActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ConferenceManageJoinedActivity conferenceManageJoinedActivity) {
        return new ConferenceFileLoadAction(conferenceManageJoinedActivity);
    }

    @Override
    public void call(Object obj) {
        // Any value that is not a File fails this cast with ClassCastException.
        this.activity.onTicketSaved((File) obj);
    }
}
