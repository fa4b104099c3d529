/*
 * A Subscriber for SetMeetingPlaceActivity whose three callbacks do nothing, so values, completion
 * and errors from the stream it subscribes to are all dropped.
 */
package com.melrovan.meeting.activities;

import rx.Subscriber;

class IgnoringSubscriber extends Subscriber {
    final SetMeetingPlaceActivity activity;

    IgnoringSubscriber(SetMeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onCompleted() {
    }
}
