/*
 * Splash screen that opens the login screen shortly after it is created, or at once when the skip
 * text is tapped. All delayed work goes through one Handler, so a task can be cancelled before it
 * is reposted. Tapping the content flips between fullscreen and normal mode through
 * toggleFullscreen, tracked by the visible flag. The work itself sits in separate Runnable and
 * listener classes that get this activity.
 */
package com.melrovan.meeting.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

public class SplashActivity extends BaseAppCompatActivity {

    /**
     * True while the normal, non-fullscreen UI is shown; toggleFullscreen uses it to choose which
     * way to switch.
     */
    private boolean visible;
    /**
     * A single handler posts every delayed task, so removeCallbacks on it can cancel any of them.
     */
    private final Handler handler = new Handler();

    View contentView;
    View overlayView;

    private final Runnable enterFullscreenTask = new HideSystemUiRunnable(this);

    private final Runnable exitFullscreenTask = new ShowActionBarRunnable(this);

    private final Runnable navigateTask = new StartSplashRunnable(this);

    private final View.OnTouchListener touchListener = new SplashTouchListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        visible = true;

        overlayView = findViewById(R.id.overlay);
        contentView = findViewById(R.id.fullscreen_content);
        contentView.setOnClickListener(new SplashClickListener(this));

        findViewById(R.id.textView_skip).setOnTouchListener(touchListener);

        // Clicks on the skip text arrive as an Rx stream and are passed to SplashResultAction.
        com.jakewharton.rxbinding.view.RxView.clicks(findViewById(R.id.textView_skip))
                .subscribe(SplashResultAction.create(this));

    }

    /**
     * Removes the pending navigateTask before starting LoginActivity, so the delayed task does not
     * start it a second time. The Void argument is not read.
     */
    void navigateToMain(Void avoid) {
        handler.removeCallbacks(navigateTask);
        LoginActivity.start(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Navigation is scheduled for 100 ms after the activity has finished being created.
        scheduleNavigation(100);
    }

    final void toggleFullscreen() {
        if (visible) {
            enterFullscreen();
        } else {
            exitFullscreen();
        }
    }

    /**
     * Hides the action bar and overlay at once. It then cancels any pending show task and posts
     * the hide task 300 ms later, so the most recent toggle wins.
     */
    final void enterFullscreen() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        overlayView.setVisibility(View.GONE);

        visible = false;
        handler.removeCallbacks(exitFullscreenTask);
        handler.postDelayed(enterFullscreenTask, 300);
    }

    /**
     * Sets the layout flags for fullscreen and hidden navigation and cancels a pending hide. The
     * show task runs 300 ms later.
     */
    @SuppressLint("InlinedApi")
    private void exitFullscreen() {
        contentView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        visible = true;

        handler.removeCallbacks(enterFullscreenTask);
        handler.postDelayed(exitFullscreenTask, 300);
    }

    /**
     * Removing before posting keeps at most one navigateTask pending; a new call resets the delay.
     */
    void scheduleNavigation(int delay) {
        handler.removeCallbacks(navigateTask);
        handler.postDelayed(navigateTask, delay);
    }
}
