/*
 * RxJava error callback for the group-info request, bound through create. Each emitted value is
 * cast to Throwable before it reaches the activity.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed group-info request to WorkGroupActivity.onLoadError.
 */
final class WorkGroupInfoErrorAction implements Action1 {
    private final WorkGroupActivity activity;

    private WorkGroupInfoErrorAction(WorkGroupActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkGroupActivity activity) {
        return new WorkGroupInfoErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.onLoadError((Throwable)value);
    }
}
