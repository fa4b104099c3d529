/*
 * RxJava success callback bound to a WorkGroupActivity through create. call casts the emitted
 * value to GetGroupInfoResponse before passing it on, so only streams of that type fit.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.GetGroupInfoResponse;

import rx.functions.Action1;

/**
 * Forwards group info to WorkGroupActivity.onGroupInfoLoaded.
 */
final class WorkGroupInfoAction implements Action1 {
    private final WorkGroupActivity activity;

    private WorkGroupInfoAction(WorkGroupActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkGroupActivity activity) {
        return new WorkGroupInfoAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.onGroupInfoLoaded((GetGroupInfoResponse)value);
    }
}
