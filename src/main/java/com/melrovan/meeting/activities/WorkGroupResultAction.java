/*
 * RxJava success callback bound to a WorkGroupActivity through create. It casts the emitted value
 * to BaseResponse, the same type the save callback receives, and routes it to the preview handler.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards the response of the save made before the preview to WorkGroupActivity.onPreviewResponse.
 */
final class WorkGroupResultAction implements Action1 {
    private final WorkGroupActivity activity;

    private WorkGroupResultAction(WorkGroupActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkGroupActivity activity) {
        return new WorkGroupResultAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.onPreviewResponse((BaseResponse)value);
    }
}
