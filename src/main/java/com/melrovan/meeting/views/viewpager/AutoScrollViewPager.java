/*
 * Turns a ViewPager's pages on a timer. One Runnable, posted on the view itself, schedules itself
 * again after each turn, and the touch and window callbacks remove it or post it again. The
 * autoScroll flag controls rescheduling, so nothing runs until startAutoScroll is called. After
 * that, lifting a finger or attaching to the window starts a full interval again.
 */
package com.melrovan.meeting.views.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that, once {@link #startAutoScroll()} is called, turns to the next page every few
 * seconds. It holds still while a finger is on it and while it is off the window.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 4000;

    private boolean autoScroll;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps from the last page to the first: with 3 pages, item 2 becomes
                // (2+1)%3 = 0. With no adapter or a single page, this run only waits.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // The Runnable is posted again even when there was nothing to turn, so pages added to
            // the adapter later start turning.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    private void schedule() {
        // Removing first means at most one turn is pending, so repeated calls start the interval
        // again instead of stacking timers.
        removeCallbacks(nextPage);
        if (autoScroll) {
            postDelayed(nextPage, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch down cancels the pending turn so the page does not move under the finger.
            removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The Runnable is removed before detaching so it does not stay queued for a view that is
        // off the window.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
