package com.melrovan.meeting.activities;

import android.annotation.SuppressLint;

/**
 * Applies fullscreen system UI flags to the splash content view.
 */
class HideSystemUiRunnable implements Runnable {
    final SplashActivity activity;

    HideSystemUiRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void run() {
        // immersive fullscreen: hides the status and navigation bars
        this.activity.contentView.setSystemUiVisibility(4871);
    }
}
