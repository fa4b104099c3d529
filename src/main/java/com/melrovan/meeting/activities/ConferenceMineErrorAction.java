/*
 * Routes a failed joined-conference load to ConferenceManageJoinedActivity.onLoadFailed; create
 * fixes the receiving activity, and the received value must be a Throwable.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class ConferenceMineErrorAction implements Action1 {
    private final ConferenceManageJoinedActivity activity;

    private ConferenceMineErrorAction(ConferenceManageJoinedActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ConferenceManageJoinedActivity conferenceManageJoinedActivity) {
        return new ConferenceMineErrorAction(conferenceManageJoinedActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onLoadFailed((Throwable) obj);
    }
}
