package com.melrovan.meeting.utils.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Joins a SwipeRefreshLayout and its RecyclerView to a PagingListener: a pull calls onRefresh, a
 * downward scroll that shows the last row calls onLoadMore in mode BOTH, and every scroll is
 * reported with its direction. The listener's load ends with stopRefreshing.
 */
public class PullRefreshController {
    private final RecyclerView recyclerView;
    private final SwipeRefreshLayout refreshLayout;
    private RefreshMode mode = RefreshMode.PULL_FORM_START;
    private PagingListener listener;
    private boolean loadingMore;

    /**
     * The context is taken for the callers' sake; nothing here needs it.
     */
    public PullRefreshController(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(this::onPulled);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                onListScrolled(dy);
            }
        });
    }

    public PullRefreshController setMode(RefreshMode mode) {
        this.mode = mode;
        refreshLayout.setEnabled(mode != RefreshMode.DISABLED);
        return this;
    }

    public PullRefreshController setListener(PagingListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ends a refresh or a load-more, so the next one can start.
     */
    public void stopRefreshing() {
        loadingMore = false;
        refreshLayout.setRefreshing(false);
    }

    private void onPulled() {
        if (listener != null) {
            listener.onRefresh(refreshLayout);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    private void onListScrolled(int dy) {
        if (listener == null || dy == 0) {
            return;
        }
        if (dy < 0) {
            listener.onScrollUp(dy);
            return;
        }
        listener.onScrollDown(dy);
        if (mode == RefreshMode.BOTH && !loadingMore && !refreshLayout.isRefreshing() && isLastRowShown()) {
            loadingMore = true;
            listener.onLoadMore(recyclerView);
        }
    }

    private boolean isLastRowShown() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1;
    }
}
