package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Routes a sign info load failure to handleLoadError. The value must be a Throwable.
 */
final class DefineOrderInfoErrorAction implements b_2 {
    private final DefineOrderInfoActivity activity;

    private DefineOrderInfoErrorAction(DefineOrderInfoActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(DefineOrderInfoActivity defineOrderInfoActivity) {
        return new DefineOrderInfoErrorAction(defineOrderInfoActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleLoadError((Throwable) obj);
    }
}
