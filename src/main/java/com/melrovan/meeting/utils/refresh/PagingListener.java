package com.melrovan.meeting.utils.refresh;

import android.view.View;

/**
 * What a PullRefreshController reports: a pull from the top, a scroll to the last row, and the
 * scroll direction with its distance.
 */
public interface PagingListener {
    void onRefresh(View view);

    void onLoadMore(View view);

    void onScrollUp(int dy);

    void onScrollDown(int dy);
}
