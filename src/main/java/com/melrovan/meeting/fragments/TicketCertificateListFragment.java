/*
 * Loads the ticket certificates for one status once per view and shows them in a list with
 * dividers, without pull-to-refresh. The status is read from the arguments in onCreateView, with 0
 * when the key is absent, and is sent to getTicketCertificates. A successful reply with a list
 * builds a new adapter, layout manager and divider. A null list leaves the view unchanged, and a
 * failed reply or an error only informs the user.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.TicketCertificateAdapter;
import com.melrovan.meeting.api.models.TicketCertificateResponse;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

public class TicketCertificateListFragment extends BaseFragment {

	@Bind(R.id.rvContent)
	RecyclerView rvContent;

	/**
	 * Status sent to the API. It is set from the "status" argument each time the view is created.
	 */
	int status;

	TicketCertificateAdapter adapter;

	List<ConferenceDetailObj> tickets = new ArrayList<>(10);

	public static TicketCertificateListFragment newInstance(int status) {
		TicketCertificateListFragment fragment = new TicketCertificateListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ticket_certificate_list,
				null);
		ButterKnife.bind(TicketCertificateListFragment.this, view);
		status = getArguments().getInt("status");
		showLoading();
		loadTickets(status);
		return view;
	}

	void showTickets(TicketCertificateResponse response) {
		// A null list keeps whatever tickets and adapter were there before. An empty list still
		// creates an adapter.
		if (response.getDataList() != null) {
			this.tickets = response.getDataList();
			adapter = new TicketCertificateAdapter(getActivity(), tickets);
			rvContent.setLayoutManager(new LinearLayoutManager(getActivity(),
					LinearLayoutManager.VERTICAL, false));
			rvContent.addItemDecoration(new DividerBuilder(getActivity()).showLastDivider()
					.colorResId(R.color.colorDividerItem).size(getResources()
							.getDimensionPixelSize(R.dimen.divider_size2)).build());
			rvContent.setAdapter(adapter);
		}

	}

	private void loadTickets(int status) {
		showLoading();
		addSubscription(apiService.getTicketCertificates(status)
				.compose(SchedulerTransformers.getIoTransformer())
				.subscribe(response -> handleResponse(response),
						error -> handleError(error)));
	}

	private void handleResponse(TicketCertificateResponse response) {
		// The loading indicator is hidden before the success check, so both outcomes clear it.
		hideLoading();
		if (response.success()) {
			showTickets(response);
		} else {
			Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT)
					.show();
		}
	}

	void handleError(Throwable err) {
		hideLoading();
		// Unlike a failed reply, which toasts the server's info text, a thrown error is passed to
		// ErrorHandler along with the activity.
		ErrorHandler.handle(getActivity(), err);

	}

	@Override
	public void onDestroyView() {
		ButterKnife.unbind(this);
		super.onDestroyView();
	}

}
