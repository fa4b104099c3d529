package com.melrovan.meeting.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch restarts the 3000 ms countdown to the login screen.
 */
class SplashTouchListener implements View.OnTouchListener {
    final SplashActivity activity;

    SplashTouchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.scheduleNavigation(3000);
        // Returning false leaves the touch for the view's own handling, such as clicks.
        return false;
    }
}
