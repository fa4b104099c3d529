/*
 * Shows the city list in a vertical RecyclerView with pull refresh and load-more. loadCities
 * requests the whole list on an IO thread. The result comes back on the main thread, either
 * through CityListCallback to onCitiesLoaded or to onCitiesError. Both paths stop the refresh
 * indicator and, for refresh loads, close the dialog. CityListRefreshListener triggers loads from
 * gestures without a dialog.
 */
package com.melrovan.meeting.listing;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.CityListAdapter;
import com.melrovan.meeting.adapters.decoraction.CityListItemDecoraction;
import com.melrovan.meeting.api.models.CityListResponse;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityListPresenter {

    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list instance, so the list is changed in place and never
     * reassigned.
     */
    private List<CityObj> cityList = null;
    private CityListAdapter adapter;
    private Context context;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshController refreshHelper;
    private PagingListener refreshListener;
    private BaseAppCompatActivity activity = null;
    public CityListPresenter(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, BaseAppCompatActivity activity)
    {
        this.context = context;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.activity = activity;
        // The list is set up before refresh. refreshHelper must exist before any response arrives,
        // because endLoading calls it.
        setupList();
        setupRefresh();
    }

    public void setupList()
    {
        cityList = new ArrayList<CityObj>();
        adapter = new CityListAdapter(context, cityList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        CityListItemDecoraction decoraction = new CityListItemDecoraction(context, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(decoraction);
        recyclerView.setAdapter(adapter);

    }

    /**
     * With refresh true, a progress dialog is shown. Any response or error dismisses it.
     */
    public void loadCities(boolean refresh)
    {
        if(refresh) {
            activity.showDefaultProgressDialog();
        }
        // Errors go through a lambda so that this call's refresh flag reaches onCitiesError. The
        // subscription is handed to the activity.
        Subscription subs = BaseAppCompatActivity.apiService.getCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CityListCallback.create(this, refresh), error -> onCitiesError(refresh, error));
        activity.addSubscription(subs);
    }

    /**
     * A successful response replaces the whole list; nothing is appended. Any response stops the
     * refresh indicator and closes the dialog.
     */
    final void onCitiesLoaded(boolean refresh, CityListResponse response)
    {
        endLoading(refresh);
        // A response that is not successful keeps the current list.
        if(response.success())
        {
            this.cityList.clear();
            this.cityList.addAll(response.getCityObjList());
            adapter.notifyDataSetChanged();
        }
    }

    void onCitiesError(boolean refresh, Throwable error)
    {
        endLoading(refresh);
        // The refresh indicator stops before the error is handed to ErrorHandler.
        ErrorHandler.handle(context, error);
    }

    private void endLoading(boolean refresh)
    {
        this.refreshHelper.stopRefreshing();
        if(refresh) {
            activity.dismissProgressDialog();
        }
    }

    public void setupRefresh()
    {
        this.refreshListener = new CityListRefreshListener(this);
        // BOTH enables pull-down and load-more, and both gestures call back into
        // CityListRefreshListener.
        this.refreshHelper = new PullRefreshController(context, recyclerView, refreshLayout).setMode(RefreshMode.BOTH).setListener(refreshListener);
    }
}
