/*
 * Drives a paged, pull-to-refresh list of a meeting's orders. The constructor builds a vertical
 * RecyclerView with a divider decoration. It then creates a PullRefreshController in BOTH mode
 * whose OrderListRefreshListener sets page and calls loadOrders. loadOrders fetches that page for
 * meetingId off the main thread and delivers the result on the main thread. Success goes through
 * OrderListSuccessAction to onOrdersLoaded, and errors go to onOrdersError. page is shared state
 * that the listener moves forward and the failure paths move back.
 */
package com.melrovan.meeting.listing;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.OrderDetailListAdapter;
import com.melrovan.meeting.adapters.decoraction.OrderListItemDecoraction;
import com.melrovan.meeting.api.models.OrderDetailListResponse;
import com.melrovan.meeting.api.models.objs.MeetingOrderObj;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListController {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private PullRefreshController pageLoader;
    private PagingListener pageListener;

    private OrderDetailListAdapter adapter;
    /**
     * This is the list the adapter is built from; onOrdersLoaded clears it and appends to it, then
     * notifies the adapter.
     */
    private List<MeetingOrderObj> orders = null;

    /**
     * The 1-based page for the next request, written by OrderListRefreshListener and read by
     * loadOrders and onOrdersLoaded.
     */
    int page = 1;
    private BaseAppCompatActivity baseActivity = null;
    private int meetingId;
    private Activity activity;

    public OrderListController(Activity activity, RecyclerView recyclerView,SwipeRefreshLayout refreshLayout,BaseAppCompatActivity baseActivity,int meetingId){
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.baseActivity = baseActivity;
        this.meetingId = meetingId;
        // setupPageLoader must run before any load, because both result paths call
        // pageLoader.stopRefreshing().
        setupList();
        setupPageLoader();
    }

    /**
     * 初始化列表
     */
    public void setupList() {
        orders = new ArrayList<>();
        // The adapter is built from the empty orders list created just above.
        adapter = new OrderDetailListAdapter(activity, orders);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new OrderListItemDecoraction(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载订单
     */
    public void loadOrders(){
        // The request carries page, meetingId and 60. subscribeOn moves it to the io scheduler,
        // and observeOn delivers the response on the main thread, where the list and title can be
        // changed.
        Subscription subscription= BaseAppCompatActivity.apiService
                .getOrderParticipateMeetingList(page, meetingId, 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderListSuccessAction.create(OrderListController.this), this::onOrdersError);

        // The subscription is handed to the hosting activity through addSubscription.
        baseActivity.addSubscription(subscription);
    }

    /**
     * An unsuccessful response leaves the list and title as they were and gives back the page that
     * load-more advanced. For example, refreshing at page 1 with 5 orders returned after 20 were
     * shown leaves 5.
     */
    final void onOrdersLoaded(OrderDetailListResponse response){
        pageLoader.stopRefreshing();
        if(response.success()){
            // Page 1 replaces the list and later pages append. For example, 20 shown plus 20 from
            // page 2 gives 40; a refresh returning 5 gives 5.
            if(page == 1) orders.clear();
            orders.addAll(response.getDataList());

            // The title then counts every order now held across all loaded pages, not just the
            // page just received.
            adapter.notifyDataSetChanged();
            //标题显示订单数量
            activity.setTitle(String.format(
                    activity.getString(R.string.order_num_formatter),
                    orders.size()));
        }
        else if(page > 1) page--;
    }
    /**
     * A failed request also gives back the page that load-more advanced.
     */
    void onOrdersError(Throwable error){
        // The spinner is stopped on failure too, so the list is not left showing a refresh in
        // progress.
        pageLoader.stopRefreshing();
        // Example: load-more moves page from 1 to 2, the call fails, and page returns to 1, so the
        // next load-more asks for page 2 again.
        if(page > 1) page--;
        handleError(error);
    }

    static void handleError(Throwable error) {}

    /**
     * 设置分页监听
     */
    public void setupPageLoader(){
        pageListener = new OrderListRefreshListener(this);
        // The listener is stored in pageListener and also passed to the PullRefreshController,
        // which calls it on refresh and load-more.
        pageLoader = new PullRefreshController(activity,recyclerView,refreshLayout).setMode(RefreshMode.BOTH).setListener(pageListener);
    }
}
