/*
 * Lists orders of one type in pages of 20, with pull-down refresh, load-more and an optional
 * keyword filter. The fragment keeps a running list, orders, and the current page. A load with
 * isRefresh true clears the list first; any other load appends the new page. handleListResponse
 * switches the controller between refresh only and refresh plus load-more, based on the size of
 * the last page. After a failure past page 1, both result handlers step page back by one.
 * setKeyword changes the filter, and reload then restarts from page 1.
 */
package com.melrovan.meeting.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.MyOrderAdapter;
import com.melrovan.meeting.api.models.OrderListResponse;
import com.melrovan.meeting.api.models.objs.OrderObj;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment {

	@Bind(R.id.swipe_my_order_detail)
	SwipeRefreshLayout swipeMyOrder;

	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;

	private MyOrderAdapter adapter;

	/**
	 * Orders gathered across pages. This same list object is handed to the adapter.
	 */
	private ArrayList<OrderObj> orders = new ArrayList<>(20);
	/**
	 * One-based page number sent to the API. It is reset to 1 for every new view and on reload.
	 */
	int page = 1;
	int type;
	String keyword;

	private PagingListener listener;
	private PullRefreshController loader;

	public static MyOrderFragment newInstance(int type) {
		MyOrderFragment myOrderFragment = new MyOrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		myOrderFragment.setArguments(bundle);
		return myOrderFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getArguments().getInt("type", 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_order, container,
				false);
		ButterKnife.bind(MyOrderFragment.this, rootView);
		this.setupLoader();
		showLoading();
		// Resetting adapter and page gives a recreated view a fresh adapter and a start at the
		// first page. orders still holds the old items until the refresh result clears them.
		adapter = null;
		page = 1;
		loadOrders(type, keyword, true);
		return rootView;
	}

	private void setupLoader() {
		listener = new MyOrderPageListener(this);
		loader = new PullRefreshController(getActivity(), recyclerView,
				swipeMyOrder).setMode(RefreshMode.BOTH).setListener(listener);
	}

	final void loadOrders(int type, String keyword, boolean isRefresh) {
		addSubscription(apiService
				.getOrders(type, 1, Uri.encode(keyword), page, 20)
				.compose(SchedulerTransformers.getIoTransformer())
				.subscribe(response -> handleListResponse(isRefresh, response),
						error -> handleError(error)));
	}

	final void handleListResponse(boolean isRestart, OrderListResponse response) {
		hideLoading();
		loader.stopRefreshing();
		if (response.success()) {
			List<OrderObj> list = response.getDataList();
			if (isRestart)
				orders.clear();
			orders.addAll(list);
			// A page shorter than 20 means there are no more pages, so only pull-down stays
			// enabled. For example, 20 items keep BOTH, while 7 items switch to PULL_FORM_START.
			loader.setMode(list.size() < 20 ? RefreshMode.PULL_FORM_START
					: RefreshMode.BOTH);
			showList(orders);
			// The toast appears only when the whole gathered list is empty, not when only the last
			// page is empty.
			if (orders.size() == 0)
				Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT)
						.show();
		} else {
			// Stepping page back makes the next load-more ask for the same page again. Page 1 is
			// never lowered.
			if (page > 1)
				page--;
			Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * A failed request also gives back the page that load-more advanced.
	 */
	void handleError(Throwable err) {
		hideLoading();
		loader.stopRefreshing();
		if (page > 1)
			page--;
		ErrorHandler.handle(getActivity(), err);
	}

	private void showList(List<OrderObj> list) {
		if (adapter == null) {
			adapter = new MyOrderAdapter(getActivity(), list, type == 1);
			recyclerView.setLayoutManager(new LinearLayoutManager(
					getActivity(), LinearLayoutManager.VERTICAL, false));
			recyclerView
					.addItemDecoration(new DividerBuilder(
							getActivity())
							.size(getResources().getDimensionPixelOffset(
									R.dimen.divider_small))
							.colorResId(android.R.color.transparent).showLastDivider()
							.showFirstDivider().build());
			recyclerView.setAdapter(adapter);
		} else {
			adapter.setDataList(list);
			adapter.notifyDataSetChanged();
		}
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void reload() {
		page = 1;
		loadOrders(this.type, this.keyword, true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
