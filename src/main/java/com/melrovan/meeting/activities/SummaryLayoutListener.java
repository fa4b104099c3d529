/*
 * Global-layout callback for SummaryEditActivity, built only through create. A new layout pass
 * happens each time the view tree is laid out again, so the update runs repeatedly until the
 * listener is removed from its ViewTreeObserver.
 */
package com.melrovan.meeting.activities;

import android.view.ViewTreeObserver;

/**
 * Calls SummaryEditActivity.updateTextLengthVisibility after every global layout pass.
 */
final class SummaryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SummaryEditActivity activity;

    private SummaryLayoutListener(SummaryEditActivity activity) {
        this.activity = activity;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(SummaryEditActivity activity) {
        return new SummaryLayoutListener(activity);
    }

    @Override
    public void onGlobalLayout() {
        this.activity.updateTextLengthVisibility();
    }
}
