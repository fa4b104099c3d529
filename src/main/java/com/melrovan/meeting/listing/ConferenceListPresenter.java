/*
 * Shows a paged conference list, 20 per page, with a banner header, inside a fragment.
 * ConferenceRefreshListener sets page and calls loadConferences, which stamps lastRequestTime and
 * sends the request off the main thread. The response returns on the main thread through
 * ConferenceListCallback to onConferencesLoaded. That method merges the page, updates the empty
 * view, and rebuilds the banner header through a new BannerController. Errors reach
 * onConferencesError. Both paths stop the refresh indicator and, for refresh loads, close the
 * fragment's dialog.
 */
package com.melrovan.meeting.listing;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.ConferenceListAdapter;
import com.melrovan.meeting.api.models.ConferenceListResponse;
import com.melrovan.meeting.api.models.objs.ConferenceObj;
import com.melrovan.meeting.api.models.objs.HomeBannerObj;
import com.melrovan.meeting.fragments.ConferenceFragment;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.UserSession;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.views.viewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConferenceListPresenter {

    private RecyclerView recyclerView;
    private List<ConferenceObj> conferences = null;
    private ConferenceListAdapter adapter;
    private Context context;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshController refreshHelper;
    private PagingListener refreshListener;
    /**
     * Set from UserSession.getTimestamp just before each request and sent as a decimal string.
     */
    private long lastRequestTime;
    /**
     * Starts at 1. ConferenceRefreshListener resets or raises it, and failures lower it again.
     */
    int page = 1;
    private ConferenceFragment fragment = null;
    private List<HomeBannerObj> banners = new ArrayList<HomeBannerObj>();
    private LinearLayout bannerContainer;
    private AutoScrollViewPager bannerPager;
    private BannerController bannerController = null;

    private TextView emptyView;

    public ConferenceListPresenter(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConferenceFragment fragment)
    {
        this.context = context;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.fragment = fragment;
        setupList();
        setupRefresh();
        // The header views exist only after setupList has created the adapter. Without a header,
        // the banner fields stay null.
        if(adapter.getHeaderView() != null)
        {
            bannerContainer = (LinearLayout) adapter.getHeaderView().findViewById(R.id.index_banner_bar);
            bannerPager = (AutoScrollViewPager) adapter.getHeaderView().findViewById(R.id.index_banner_pager);
        }
    }

    public void setEmptyView(TextView emptyView)
    {
        this.emptyView = emptyView;
    }

    public void setupList()
    {
        conferences = new ArrayList<ConferenceObj>();
        adapter = new ConferenceListAdapter(context, conferences, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void loadConferences(boolean refresh)
    {
        if(refresh) {
            fragment.showDefaultProgressDialog();
        }
        lastRequestTime = UserSession.getTimestamp();
        // The arguments are the timestamp as text, an empty string, the current page and a page
        // size of 20.
        Subscription subs = BaseFragment.apiService.getConferenceList(lastRequestTime+"","", page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ConferenceListCallback.create(this, refresh), error -> onConferencesError(refresh, error));
        fragment.addSubscription(subs);
    }

    final void onConferencesLoaded(boolean refresh, ConferenceListResponse response)
    {
        // Any response stops the refresh indicator and closes the dialog.
        endLoading(refresh);
        if(response.success())
        {
            this.banners.clear();
            // Page 1 replaces the list and later pages append, so two pages of 20 give 40 items.
            if(page == 1) {
                this.conferences.clear();
            }
            this.conferences.addAll(response.getConferenceList());
            adapter.notifyDataSetChanged();

            //setup banner data
            this.banners = response.getBannerList();
            // Each success builds a new controller, which clears and redraws the dots, sets a new
            // adapter and restarts auto scrolling.
            bannerController = new BannerController(bannerPager, context, bannerContainer);
            bannerController.setBanners(banners);

            // The empty view follows the accumulated list, so an empty later page does not show
            // it.
            if(emptyView != null)
            {
                if(conferences.size() == 0)
                {
                    emptyView.setVisibility(View.VISIBLE);
                }
                else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
        else if(page > 1) page--;
    }

    /**
     * A failed request also gives back the page that load-more advanced.
     */
    void onConferencesError(boolean refresh, Throwable error)
    {
        endLoading(refresh);
        if(page > 1) page--;
        ErrorHandler.handle(context, error);
    }

    private void endLoading(boolean refresh)
    {
        this.refreshHelper.stopRefreshing();
        // Gesture loads pass false, so the dialog is closed only for refresh loads, which opened
        // it.
        if(refresh) {
            fragment.dismissProgressDialog();
        }
    }

    public void setupRefresh()
    {
        this.refreshListener = new ConferenceRefreshListener(this);
        // BOTH enables pull-down and load-more, and both gestures report to
        // ConferenceRefreshListener.
        this.refreshHelper = new PullRefreshController(context, recyclerView, refreshLayout).setMode(RefreshMode.BOTH).setListener(refreshListener);
    }
}
