/*
 * Stateless RxJava mapping function kept as one shared instance: call casts each value to
 * TicketUrlResponse and returns the result of the static
 * ConferenceManageJoinedActivity.buildTicketObservable.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.TicketUrlResponse;

import rx.functions.Func1;

final class TicketUrlMapper implements Func1 {
    private static final TicketUrlMapper instance = new TicketUrlMapper();

    private TicketUrlMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ConferenceManageJoinedActivity.buildTicketObservable((TicketUrlResponse) obj);
    }
}
