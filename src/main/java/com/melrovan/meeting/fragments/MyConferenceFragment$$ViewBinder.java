/*
 * Binds a MyConferenceFragment's list view and its swipe-refresh view from an inflated layout to
 * the fragment's fields, and clears both fields again when unbinding.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class MyConferenceFragment$$ViewBinder<T extends MyConferenceFragment>
		implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {

		View view;
		// findRequiredView fails if the id is not in the layout, and the text names the field in
		// that error; castView then assigns the view as the field's declared type.
		view = finder.findRequiredView(source, R.id.recyclerView,
				"field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView,
				"field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.swipe_layout,
				"field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.swipe_layout,
				"field 'refreshLayout'");
	}

	@Override
	public void unbind(T target) {
		// Clearing both references lets the old view hierarchy be released while the fragment
		// object lives on.
		target.recyclerView = null;
		target.refreshLayout = null;
	}
}
