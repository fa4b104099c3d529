/*
 * Error callback holding the GroupNoticeEditActivity passed to create, with a new instance per
 * create call; call casts its argument to Throwable, so it fits only the error slot of a subscribe
 * call.
 */
package com.melrovan.meeting.chat.activities;

import rx.functions.Action1;

/**
 * Hands a failed notice edit to GroupNoticeEditActivity.onSaveError.
 */
final class GroupNoticeEditErrorAction implements Action1 {
    private final GroupNoticeEditActivity activity;

    private GroupNoticeEditErrorAction(GroupNoticeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GroupNoticeEditActivity activity) {
        return new GroupNoticeEditErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onSaveError((Throwable) throwable);
    }
}
