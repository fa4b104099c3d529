package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.TicketUrlResponse;

import rx.c.d_2;

/**
 * Holds no state, so one shared instance serves all callers. It hands each TicketUrlResponse to
 * buildTicketObservable.
 */
final class TicketUrlMapper implements d_2 {
    private static final TicketUrlMapper instance = new TicketUrlMapper();

    private TicketUrlMapper() {
    }

    public static d_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return ConferenceManageJoinedActivity.buildTicketObservable((TicketUrlResponse) obj);
    }
}
