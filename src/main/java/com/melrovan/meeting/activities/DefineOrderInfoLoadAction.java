/*
 * Success callback for DefineOrderInfoActivity: call casts the emitted value to
 * SignInfoModelResponse and passes it to handleSignInfoResponse on the activity fixed by create.
 * CreateMeetingSignInfoAction takes the same response type but serves a different activity.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignInfoModelResponse;

import rx.functions.Action1;

final class DefineOrderInfoLoadAction implements Action1 {
    private final DefineOrderInfoActivity activity;

    private DefineOrderInfoLoadAction(DefineOrderInfoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DefineOrderInfoActivity defineOrderInfoActivity) {
        return new DefineOrderInfoLoadAction(defineOrderInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleSignInfoResponse((SignInfoModelResponse) obj);
    }
}
