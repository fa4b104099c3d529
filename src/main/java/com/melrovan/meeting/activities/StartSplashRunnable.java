/*
 * Passes null as the Void argument, which matches what SplashResultAction delivers, so both paths
 * enter navigation the same way.
 */
package com.melrovan.meeting.activities;

/**
 * Calls SplashActivity.navigateToMain when this runnable fires.
 */
class StartSplashRunnable implements Runnable {
    final SplashActivity activity;

    StartSplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.navigateToMain(null);
    }
}
