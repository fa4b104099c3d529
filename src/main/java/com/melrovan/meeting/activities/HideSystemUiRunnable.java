/*
 * When run, sets immersive system UI flags on the splash screen's content view so the content
 * fills the whole screen.
 */
package com.melrovan.meeting.activities;

import android.annotation.SuppressLint;
import android.view.View;

class HideSystemUiRunnable implements Runnable {
    final SplashActivity activity;

    HideSystemUiRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Sticky immersive mode hides the bars again after a swipe briefly reveals them. The layout
     * flags keep the content laid out as if the bars were absent, so it does not jump when they
     * appear.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void run() {
        // immersive fullscreen: hides the status and navigation bars
        this.activity.contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
