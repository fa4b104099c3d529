/*
 * Turns pull-refresh gestures into ConferenceListPresenter loads without a dialog, setting its
 * page field first; the scroll callbacks do nothing.
 */
package com.melrovan.meeting.listing;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class ConferenceRefreshListener implements PagingListener
{
    final ConferenceListPresenter controller;
    ConferenceRefreshListener(ConferenceListPresenter controller)
    {
        this.controller = controller;
    }

    @Override
    public void onScrollUp(int dy) {

    }

    @Override
    public void onRefresh(View header) {
        controller.page = 1;
        controller.loadConferences(false);
    }

    @Override
    public void onLoadMore(View footer) {
        // The page rises before the request, and the presenter lowers it again if that page fails,
        // for example from 3 back to 2.
        controller.page++;
        controller.loadConferences(false);
    }

    @Override
    public void onScrollDown(int dy) {

    }
}
