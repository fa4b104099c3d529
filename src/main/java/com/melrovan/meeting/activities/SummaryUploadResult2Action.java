package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

/**
 * Success callback for the case-1 upload. It hands the UcloudResponse to handleGuestSummaryUploadResult on
 * its owning listener.
 */
final class SummaryUploadResult2Action implements Action1 {
    private final SummaryEditMenuListener owner;

    private SummaryUploadResult2Action(SummaryEditMenuListener owner) {
        this.owner = owner;
    }

    public static Action1 create(SummaryEditMenuListener summaryEditMenuListener) {
        return new SummaryUploadResult2Action(summaryEditMenuListener);
    }

    @Override
    public void call(Object obj) {
        this.owner.handleGuestSummaryUploadResult((UcloudResponse) obj);
    }
}
