/*
 * Binds a NoticesFragment's rvContent list and its swipe_layout refresh view to the fragment's
 * fields, failing if either id is missing, and sets both fields to null on unbind.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class NoticesFragment$$ViewBinder<T extends NoticesFragment>
		implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.rvContent,
				"field 'rvContent'");
		target.rvContent = finder.castView(view, R.id.rvContent,
				"field 'rvContent'");
		view = finder.findRequiredView(source, R.id.swipe_layout,
				"field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.swipe_layout,
				"field 'refreshLayout'");
	}

	@Override
	public void unbind(T target) {
		// After unbinding, the fragment must not use rvContent or refreshLayout until the next
		// bind.
		target.rvContent = null;
		target.refreshLayout = null;
	}
}
