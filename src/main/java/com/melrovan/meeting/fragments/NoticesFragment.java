/*
 * Shows the notices from getNotices in a pull-to-refresh list with a one-pixel divider.
 * onCreateView binds the views, builds the refresh controller and starts the first load.
 * loadNotices shows the loading indicator itself, so every reload shows it too. A successful reply
 * replaces notices as a whole and goes to the adapter. A failure keeps what is already shown and
 * toasts either the server's info text or a fixed message.
 */
package com.melrovan.meeting.fragments;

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
import com.melrovan.meeting.api.models.NoticeResponse;
import com.melrovan.meeting.chat.adapters.NoticeAdapter;
import com.melrovan.meeting.chat.api.models.objs.NoticeObj;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

public class NoticesFragment extends BaseFragment {

	@Bind(R.id.rvContent)
	RecyclerView rvContent;

	@Bind(R.id.swipe_layout)
	SwipeRefreshLayout refreshLayout;

	NoticeAdapter adapter;

	/**
	 * Replaced by the reply's list on each successful load, not added to.
	 */
	List<NoticeObj> notices = new ArrayList<>(10);

	protected PullRefreshController loader;
	protected PagingListener listener = null;

	public static NoticesFragment newInstance() {
		NoticesFragment expandFragment = new NoticesFragment();
		return expandFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated with no parent, so no container supplies layout parameters for the
		// layout's root.
		View view = inflater.inflate(R.layout.fragment_notices, null);
		ButterKnife.bind(NoticesFragment.this, view);
		setupLoader();
		loadNotices();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
		// Makes the next view build its own adapter, layout manager and divider in showNotices.
		adapter = null;
	}

	void showNotices(NoticeResponse responses) {
		notices = responses.getDataList();
		// The layout manager, adapter and divider are set up only once for each view; later
		// replies only swap the adapter's data.
		if (adapter == null) {
			rvContent.setLayoutManager(new LinearLayoutManager(getActivity(),
					LinearLayoutManager.VERTICAL, false));
			adapter = new NoticeAdapter(getActivity(), notices);
			rvContent.setAdapter(adapter);
			rvContent.addItemDecoration(new DividerBuilder(getActivity())
					.colorResId(R.color.colorDivider).size(1).build());
		} else {
			adapter.setDataList(notices);
		}
	}

	protected void setupLoader() {
		listener = new NoticesRefreshListener(this);
		loader = new PullRefreshController(getActivity(), rvContent,
				refreshLayout).setMode(RefreshMode.PULL_FORM_START).setListener(listener);
	}

	final void loadNotices() {
		showLoading();
		addSubscription(apiService.getNotices()
				.compose(SchedulerTransformers.getIoTransformer())
				.subscribe(response -> handleResponse(response),
						error -> handleError(error)));
	}

	private void handleResponse(NoticeResponse response) {
		// The spinner stops and the loader hides before the success check, so every reply ends the
		// refresh state.
		loader.stopRefreshing();
		hideLoading();
		if (response.success()) {
			showNotices(response);
		} else {
			Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT)
					.show();
		}
	}

	void handleError(Throwable err) {
		loader.stopRefreshing();
		hideLoading();
		// Errors here do not go through ErrorHandler; the user sees only this fixed text.
		Toast.makeText(getActivity(), "获取系统通知失败", Toast.LENGTH_SHORT).show();
	}

}
