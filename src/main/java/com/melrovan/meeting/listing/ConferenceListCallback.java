/*
 * Forwards the conference-list response to ConferenceListPresenter.onConferencesLoaded, cast to
 * ConferenceListResponse. It also passes the refresh flag captured in create, which decides
 * whether the progress dialog is dismissed.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.ConferenceListResponse;

import rx.functions.Action1;

final class ConferenceListCallback implements Action1 {
    private final ConferenceListPresenter presenter;
    private final boolean refresh;
    private ConferenceListCallback(ConferenceListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static Action1 create(ConferenceListPresenter presenter, boolean refresh) {
        return new ConferenceListCallback(presenter, refresh);
    }

    @Override
    public void call(Object object) {
        presenter.onConferencesLoaded(refresh, (ConferenceListResponse) object);
    }
}
