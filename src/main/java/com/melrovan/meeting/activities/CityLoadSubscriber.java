package com.melrovan.meeting.activities;

import rx.Subscriber;

/**
 * Starts CityLoader. The loader hands its lists to the activity itself, so nothing comes here.
 */
class CityLoadSubscriber extends Subscriber<Object> {
    final SetMeetingPlaceActivity activity;

    CityLoadSubscriber(SetMeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
    }
}
