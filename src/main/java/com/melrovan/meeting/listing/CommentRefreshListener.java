/*
 * Drives CommentController paging from pull-refresh gestures by writing its pageIndex before each
 * load; the scroll callbacks do nothing.
 */
package com.melrovan.meeting.listing;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class CommentRefreshListener implements PagingListener
{
    final CommentController controller;
    CommentRefreshListener(CommentController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onScrollUp(int dy) {

    }

    @Override
    public void onRefresh(View header) {
        controller.pageIndex = 1;
        controller.loadComments();
    }

    @Override
    public void onLoadMore(View footer) {
        // The index rises before the request, and the controller lowers it again if that page
        // fails.
        controller.pageIndex++;
        controller.loadComments();
    }

    @Override
    public void onScrollDown(int dy) {

    }
}
