package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

/**
 * Success callback for the case-0 upload. It hands the UcloudResponse to handleSummaryUploadResult on
 * its owning listener.
 */
final class SummaryUploadResult1Action implements Action1 {
    private final SummaryEditMenuListener owner;

    private SummaryUploadResult1Action(SummaryEditMenuListener owner) {
        this.owner = owner;
    }

    public static Action1 create(SummaryEditMenuListener summaryEditMenuListener) {
        return new SummaryUploadResult1Action(summaryEditMenuListener);
    }

    @Override
    public void call(Object obj) {
        this.owner.handleSummaryUploadResult((UcloudResponse) obj);
    }
}
