/*
 * Shows the splash screen's support action bar, if the activity has one, and makes the overlay
 * view visible. The null check covers themes that have no action bar.
 */
package com.melrovan.meeting.activities;

import android.support.v7.app.ActionBar;
import android.view.View;

class ShowActionBarRunnable implements Runnable {
    final SplashActivity activity;

    ShowActionBarRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        this.activity.overlayView.setVisibility(View.VISIBLE);
    }
}
