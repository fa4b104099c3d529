/*
 * RxJava error callback that binds a TicketCertificateDetailActivity through create. It casts each
 * emitted value to Throwable before passing it to the activity's error display.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Forwards a failed sign request to TicketCertificateDetailActivity.showError.
 */
final class SignErrorAction implements Action1 {
    private final TicketCertificateDetailActivity activity;

    private SignErrorAction(TicketCertificateDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(TicketCertificateDetailActivity activity) {
        return new SignErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.showError((Throwable)value);
    }
}
