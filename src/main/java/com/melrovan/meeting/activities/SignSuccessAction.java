/*
 * RxJava success callback built through create. call casts the emitted value to
 * SignSuccessResponse, so a stream emitting another type fails with ClassCastException inside the
 * subscriber.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignSuccessResponse;

import rx.functions.Action1;

/**
 * Forwards a successful sign response to TicketCertificateDetailActivity.handleDetailResponse.
 */
final class SignSuccessAction implements Action1 {
    private final TicketCertificateDetailActivity activity;

    private SignSuccessAction(TicketCertificateDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(TicketCertificateDetailActivity activity) {
        return new SignSuccessAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.handleDetailResponse((SignSuccessResponse)value);
    }
}
