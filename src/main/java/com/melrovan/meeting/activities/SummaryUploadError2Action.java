/*
 * Holds the SummaryEditMenuListener passed to create and, on error, casts the value to Throwable
 * for handleGuestSummaryUploadError, which posts the guest profile HTML as a type 2 bundle and
 * closes the screen.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Error callback for the case-1 upload. It forwards the Throwable to handleGuestSummaryUploadError.
 */
final class SummaryUploadError2Action implements Action1 {
    private final SummaryEditMenuListener owner;

    private SummaryUploadError2Action(SummaryEditMenuListener owner) {
        this.owner = owner;
    }

    public static Action1 create(SummaryEditMenuListener summaryEditMenuListener) {
        return new SummaryUploadError2Action(summaryEditMenuListener);
    }

    @Override
    public void call(Object obj) {
        this.owner.handleGuestSummaryUploadError((Throwable) obj);
    }
}
