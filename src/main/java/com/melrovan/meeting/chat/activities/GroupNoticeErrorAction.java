/*
 * Error callback holding the GroupNoticeActivity passed to create; unlike the shared
 * GroupNoticeDefaultErrorAction it calls an instance method, so each activity needs its own
 * instance from create.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

/**
 * Hands a failed notice list request to GroupNoticeActivity.onLoadError.
 */
final class GroupNoticeErrorAction implements Action1 {
    private final GroupNoticeActivity activity;

    private GroupNoticeErrorAction(GroupNoticeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeActivity activity) {
        return new GroupNoticeErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onLoadError((Throwable) throwable);
    }
}
