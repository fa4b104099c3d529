/*
 * Error callback holding the GroupNoticeDetailActivity passed to create; it routes errors to
 * onDeleteError rather than the onLoadError used by GroupNoticeDetailErrorAction, so the screen's
 * two failure paths reach different handlers.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

/**
 * Hands a failed notice detail action to GroupNoticeDetailActivity.onDeleteError.
 */
final class GroupNoticeDetailFailAction implements Action1 {
    private final GroupNoticeDetailActivity activity;

    private GroupNoticeDetailFailAction(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeDetailActivity activity) {
        return new GroupNoticeDetailFailAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onDeleteError((Throwable) throwable);
    }
}
