/*
 * RxJava error callback for the save request, bound through create. Each emitted value is cast to
 * Throwable before it reaches the activity.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed save request to WorkGroupActivity.onSaveError.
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
        this.activity.onSaveError((Throwable)value);
    }
}
