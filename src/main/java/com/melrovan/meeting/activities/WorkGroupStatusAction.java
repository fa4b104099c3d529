/*
 * RxJava success callback bound to a WorkGroupActivity through create. call casts each emitted
 * value to BaseResponse before passing it to the save handler.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards the save request's response to WorkGroupActivity.onSaveResponse.
 */
final class WorkGroupStatusAction implements Action1 {
    private final WorkGroupActivity activity;

    private WorkGroupStatusAction(WorkGroupActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkGroupActivity activity) {
        return new WorkGroupStatusAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.onSaveResponse((BaseResponse)value);
    }
}
