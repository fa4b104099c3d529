package com.melrovan.meeting.activities.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.melrovan.meeting.R;
import com.melrovan.meeting.utils.refresh.PullRefreshController;

/**
 * A screen with a toolbar and one pull-to-refresh list. It sets its own content view; subclasses
 * fill rvContent, choose the refresh mode on refreshHelper and load in the two hooks.
 */
public abstract class BaseRecyclerViewActivity extends BaseAppCompatActivity {
    public RecyclerView rvContent;
    protected PullRefreshController refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_recycler_view);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        rvContent = (RecyclerView) findViewById(R.id.rvContent);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        refreshHelper = new PullRefreshController(this, rvContent, (SwipeRefreshLayout) findViewById(R.id.swipe_layout))
                .setListener(new BaseRecyclerViewListener(this));
    }

    /**
     * Called on a pull from the top.
     */
    protected abstract void refreshData();

    /**
     * Called when the last row shows in mode BOTH.
     */
    protected abstract void loadMoreData();
}
