/*
 * RxJava error callback for the save made before the preview, bound through create. The emitted
 * value is cast to Throwable and handed to the activity.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed save before the preview to WorkGroupActivity.onPreviewError.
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
        this.activity.onPreviewError((Throwable)value);
    }
}
