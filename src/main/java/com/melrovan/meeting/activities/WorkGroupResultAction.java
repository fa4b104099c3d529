package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards a group result response to WorkGroupActivity.handleResult.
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
        // Throws ClassCastException if the stream emits anything other than a BaseResponse.
        WorkGroupActivity.access$5000(this.activity, (BaseResponse)value);
    }
}
