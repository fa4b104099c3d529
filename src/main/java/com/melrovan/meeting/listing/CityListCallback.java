/*
 * Bridges an RxJava success emission to CityListPresenter.onCitiesLoaded. It casts the item to
 * CityListResponse and passes on the refresh flag captured in create, so the presenter knows
 * whether to dismiss a dialog.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.CityListResponse;

import rx.functions.Action1;

final class CityListCallback implements Action1 {
    private final CityListPresenter presenter;
    private final boolean refresh;
    private CityListCallback(CityListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static Action1 create(CityListPresenter presenter, boolean refresh) {
        return new CityListCallback(presenter, refresh);
    }

    @Override
    public void call(Object object) {
        presenter.onCitiesLoaded(refresh, (CityListResponse) object);
    }
}
