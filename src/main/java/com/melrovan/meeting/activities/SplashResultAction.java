/*
 * RxJava callback bound to a SplashActivity. A Void item can only be null, so the cast just passes
 * null along to the navigation method.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards the splash stream's Void result to SplashActivity.navigateToMain.
 */
final class SplashResultAction implements Action1 {
    private final SplashActivity activity;

    private SplashResultAction(SplashActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SplashActivity activity) {
        return new SplashResultAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.navigateToMain((Void)value);
    }
}
