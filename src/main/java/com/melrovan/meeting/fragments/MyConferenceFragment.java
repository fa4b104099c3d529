/*
 * Shows the conferences that getMineConferences returns for one type, in a pull-to-refresh list
 * that reloads when the view is created, when the user pulls and on several bus events. The type
 * comes from the arguments that newInstance sets and is read in onCreate. onCreateView binds the
 * views, builds the refresh controller and starts the first load. Each load ends in
 * handleListResponse or handleError, and both of these hide the loading indicator and stop the
 * refresh spinner. showList builds the adapter once for each view and afterwards only replaces its
 * data; onDestroyView drops the adapter so that a recreated view starts fresh.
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
import com.melrovan.meeting.adapters.MyConferenceAdapter;
import com.melrovan.meeting.api.models.ConferenceMineListResponse;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.CodeHolder;
import com.melrovan.meeting.events.IdHolder;
import com.melrovan.meeting.events.RefreshEvent;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class MyConferenceFragment extends BaseFragment implements EmptyListener {

	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;

	@Bind(R.id.swipe_layout)
	SwipeRefreshLayout refreshLayout;

	/**
	 * Conference type sent to the API. It defaults to 2 when the arguments carry no "type" key.
	 */
	int type;

	private MyConferenceAdapter adapter;

	private PullRefreshController loader;

	public static MyConferenceFragment newInstance(int type) {
		MyConferenceFragment fragment = new MyConferenceFragment();
		Bundle data = new Bundle();
		data.putInt("type", type);
		fragment.setArguments(data);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getArguments().getInt("type", 2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_conference,
				container, false);
		ButterKnife.bind(MyConferenceFragment.this, rootView);
		// The controller has to exist before loadConferences runs, because both result handlers
		// call loader.stopRefreshing().
		this.setupLoader();
		this.showLoading();
		loadConferences(type);
		return rootView;
	}

	private void setupLoader() {
		MyConferencePageListener listener = new MyConferencePageListener(this);
		// PULL_FORM_START enables only pulling from the top. This request has no page parameter,
		// so each load replaces the whole list.
		loader = new PullRefreshController(this.getActivity(), recyclerView,
				refreshLayout).setMode(RefreshMode.PULL_FORM_START).setListener(listener);
	}

	void loadConferences(int type) {
		// The same stored type is sent on every reload, so a refresh never changes which category
		// is shown.
		addSubscription(apiService
				.getMineConferences(type)
				.compose(SchedulerTransformers.getIoTransformer())
				.subscribe(response -> handleListResponse(response),
						error -> handleError(error)));
	}

	void handleListResponse(ConferenceMineListResponse response) {
		this.hideLoading();
		loader.stopRefreshing();
		// A successful reply with a null or empty list is still passed to showList and then shows
		// the server's info text as a toast. A failed reply keeps the old list and only shows that
		// text.
		if (response.success()) {
			this.showList(response.getDataList());
			if (response.getDataList() == null
					|| response.getDataList().size() == 0)
				Toast.makeText(this.getActivity(), response.info,
						Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(this.getActivity(), response.info, Toast.LENGTH_SHORT)
					.show();
	}

	void handleError(Throwable err) {
		this.hideLoading();
		loader.stopRefreshing();
		ErrorHandler.handle(this.getActivity(), err);
	}

	private void showList(List<ConferenceDetailObj> objs) {
		// The first result for each view sets up the layout manager, divider and adapter once. Later results
		// only swap the data, so decorations are never stacked.
		if (adapter == null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(
					this.getActivity(), LinearLayoutManager.VERTICAL, false));
			recyclerView
					.addItemDecoration(new DividerBuilder(
							this.getActivity())
							.size(getResources().getDimensionPixelOffset(
									R.dimen.divider_small))
							.colorResId(android.R.color.transparent).showLastDivider()
							.showFirstDivider().build());
			adapter = new MyConferenceAdapter(this.getActivity(), objs);
			recyclerView.setAdapter(adapter);
		} else {
			adapter.setDataList(objs);
			adapter.notifyDataSetChanged();
		}
	}

	@Subscribe
	public void onEvent(CodeHolder code) {
		if (code != null) {
			loadConferences(type);
		}
	}

	@Subscribe
	public void onEvent(IdHolder code) {
		// Only an IdHolder whose id is 1 triggers a reload; other ids are ignored.
		if (code != null && code.getId() == 1) {
			loadConferences(type);
		}
	}

	@Subscribe
	public void onEnvent(RefreshEvent event) {
		if (event != null) {
			loadConferences(type);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
		// Nulling the adapter makes showList set up the layout manager, divider and adapter again
		// on the RecyclerView of the next view.
		adapter = null;
	}
}
