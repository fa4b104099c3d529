package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignInfoModelResponse;

import rx.c.b_2;

/**
 * Passes the SignInfoModelResponse to handleSignInfoResponse. Any other value type fails the cast.
 */
final class DefineOrderInfoLoadAction implements b_2 {
    private final DefineOrderInfoActivity activity;

    private DefineOrderInfoLoadAction(DefineOrderInfoActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(DefineOrderInfoActivity defineOrderInfoActivity) {
        return new DefineOrderInfoLoadAction(defineOrderInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleSignInfoResponse((SignInfoModelResponse) obj);
    }
}
