/*
 * Binds one SummaryEditMenuListener through create. Its call casts the received value to
 * Throwable, so a value of another type raises ClassCastException before the listener can post its
 * type 1 bundle.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Error callback for the case-0 upload. It forwards the Throwable to handleSummaryUploadError.
 */
final class SummaryUploadError1Action implements Action1 {
    private final SummaryEditMenuListener owner;

    private SummaryUploadError1Action(SummaryEditMenuListener owner) {
        this.owner = owner;
    }

    public static Action1 create(SummaryEditMenuListener summaryEditMenuListener) {
        return new SummaryUploadError1Action(summaryEditMenuListener);
    }

    @Override
    public void call(Object obj) {
        this.owner.handleSummaryUploadError((Throwable) obj);
    }
}
