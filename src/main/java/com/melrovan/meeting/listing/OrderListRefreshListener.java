/*
 * Turns pull-to-refresh and load-more gestures into page changes on the shared controller, then
 * starts a load. Scroll callbacks are ignored.
 */
package com.melrovan.meeting.listing;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class OrderListRefreshListener implements PagingListener {
    final OrderListController controller;

    OrderListRefreshListener(OrderListController controller){
        this.controller=controller;
    }

    @Override
    public void onRefresh(View refreshView) {
        controller.page=1;
        controller.loadOrders();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // page is advanced before the request. If the load fails, the controller moves it back, so
        // a retry asks for the same page.
        controller.page += 1;
        controller.loadOrders();
    }

    @Override
    public void onScrollUp(int dy) {
    }

    @Override
    public void onScrollDown(int dy) {
    }
}
