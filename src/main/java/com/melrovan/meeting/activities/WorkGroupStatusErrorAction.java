package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed status request to WorkGroupActivity.handleStatusError.
 */
final class WorkGroupStatusErrorAction implements Action1 {
    private final WorkGroupActivity activity;

    private WorkGroupStatusErrorAction(WorkGroupActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkGroupActivity activity) {
        return new WorkGroupStatusErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        WorkGroupActivity.access$6800(this.activity, (Throwable)value);
    }
}
