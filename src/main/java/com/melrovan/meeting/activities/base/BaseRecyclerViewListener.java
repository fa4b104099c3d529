/*
 * Adapts the paging callbacks of a list to a BaseRecyclerViewActivity: refresh and load-more
 * requests go to the activity's refreshData and loadMoreData, while scroll-direction events are
 * ignored.
 */
package com.melrovan.meeting.activities.base;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class BaseRecyclerViewListener implements PagingListener {
    final BaseRecyclerViewActivity activity;

    BaseRecyclerViewListener(BaseRecyclerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(View footerView) {
        activity.refreshData();
    }

    @Override
    public void onLoadMore(View footerView) {
        activity.loadMoreData();
    }


    @Override
    public void onScrollUp(int dy) {

    }

    @Override
    public void onScrollDown(int dy) {

    }
}
