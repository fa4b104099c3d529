/*
 * Routes the conference-detail response to ConferenceDetailPresenter.onDetailLoaded, casting the
 * emitted item to ConferenceDetailResponse. Instances are built only via create.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.ConferenceDetailResponse;

import rx.functions.Action1;

final class ConferenceDetailCallback implements Action1 {
    private final ConferenceDetailPresenter presenter;
    private ConferenceDetailCallback(ConferenceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConferenceDetailPresenter presenter) {
        return new ConferenceDetailCallback(presenter);
    }

    @Override
    public void call(Object object) {
        presenter.onDetailLoaded((ConferenceDetailResponse)object);
    }
}
