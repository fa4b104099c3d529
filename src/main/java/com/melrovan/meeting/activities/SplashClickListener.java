package com.melrovan.meeting.activities;

import android.view.View;

/**
 * A click on the splash view toggles it through SplashActivity.toggleFullscreen.
 */
class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.toggleFullscreen();
    }
}
