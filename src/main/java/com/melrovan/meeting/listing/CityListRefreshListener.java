/*
 * Maps pull-refresh gestures to CityListPresenter.loadCities without a progress dialog; the scroll
 * callbacks do nothing.
 */
package com.melrovan.meeting.listing;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class CityListRefreshListener implements PagingListener
{
    final CityListPresenter presenter;

    CityListRefreshListener(CityListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollUp(int dy) {
    }

    @Override
    public void onRefresh(View header) {
        presenter.loadCities(false);
    }

    @Override
    public void onLoadMore(View footer) {
        // Load-more also reloads the whole list, because loadCities takes no page and
        // onCitiesLoaded replaces the list.
        presenter.loadCities(false);
    }

    @Override
    public void onScrollDown(int dy) {
    }
}
