package com.melrovan.meeting.listing;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

/**
 * Maps gestures to page numbers. Refresh resets to 1 so items are replaced; load-more adds one so
 * results are appended.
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
        // Page is raised before the request, so onTemplatesLoaded sees the new value.
        controller.page += 1;
        controller.loadTemplates();
    }

    @Override
    public void onScrollUp(int dy) {
    }

    @Override
    public void onScrollDown(int dy) {
    }
}
