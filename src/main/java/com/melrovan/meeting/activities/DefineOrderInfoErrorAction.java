/*
 * Error callback for DefineOrderInfoActivity: create captures the activity, and call casts each
 * received value to Throwable and passes it to handleLoadError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class DefineOrderInfoErrorAction implements Action1 {
    private final DefineOrderInfoActivity activity;

    private DefineOrderInfoErrorAction(DefineOrderInfoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DefineOrderInfoActivity defineOrderInfoActivity) {
        return new DefineOrderInfoErrorAction(defineOrderInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleLoadError((Throwable) obj);
    }
}
