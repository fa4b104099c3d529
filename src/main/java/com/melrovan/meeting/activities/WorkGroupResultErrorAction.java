package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed result request to WorkGroupActivity.handleResultError.
 */
final class WorkGroupResultErrorAction implements Action1 {
    private final WorkGroupActivity activity;

    private WorkGroupResultErrorAction(WorkGroupActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkGroupActivity activity) {
        return new WorkGroupResultErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        WorkGroupActivity.access$6700(this.activity, (Throwable)value);
    }
}
