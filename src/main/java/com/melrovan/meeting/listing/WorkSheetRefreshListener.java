package com.melrovan.meeting.listing;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

/**
 * Maps gestures to page numbers. The templates come unpaged, so refresh and load-more both reset
 * to 1 and the items are replaced.
 */
class WorkSheetRefreshListener implements PagingListener {
    final WorkSheetListController controller;

    WorkSheetRefreshListener(WorkSheetListController controller){
        this.controller=controller;
    }

    @Override
    public void onRefresh(View refreshView) {
        controller.page=1;
        controller.loadTemplates();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        onRefresh(loadMoreView);
    }

    @Override
    public void onScrollUp(int dy) {
    }

    @Override
    public void onScrollDown(int dy) {
    }
}
