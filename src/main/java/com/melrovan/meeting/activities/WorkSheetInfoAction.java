/*
 * RxJava success callback bound to a WorkSheetPreviewActivity through create. It casts the emitted
 * value to GetGroupInfoResponse, the same type WorkGroupInfoAction receives, and passes it to the
 * preview screen.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.GetGroupInfoResponse;

import rx.functions.Action1;

/**
 * Forwards group info to the preview screen through WorkSheetPreviewActivity.onSheetLoaded.
 */
final class WorkSheetInfoAction implements Action1 {
    private final WorkSheetPreviewActivity activity;

    private WorkSheetInfoAction(WorkSheetPreviewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WorkSheetPreviewActivity activity) {
        return new WorkSheetInfoAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.onSheetLoaded((GetGroupInfoResponse)value);
    }
}
