/*
 * Rx error callback tied to the GroupNoticeDetailActivity given to create, with a new instance per
 * create call; it casts its argument to Throwable, so it fits only the error slot of a subscribe
 * call.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

/**
 * Hands a failed notice detail load to GroupNoticeDetailActivity.onLoadError.
 */
final class GroupNoticeDetailErrorAction implements Action1 {
    private final GroupNoticeDetailActivity activity;

    private GroupNoticeDetailErrorAction(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeDetailActivity activity) {
        return new GroupNoticeDetailErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onLoadError((Throwable)throwable);
    }
}
