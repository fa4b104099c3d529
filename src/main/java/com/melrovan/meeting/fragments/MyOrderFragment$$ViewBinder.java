/*
 * Binds a MyOrderFragment's recycler view and its swipe-refresh layout to the fragment's fields,
 * and clears both on unbind.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment>
		implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.recyclerView,
				"field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView,
				"field 'recyclerView'");
		// The layout id and the field name differ here: R.id.swipe_my_order_detail fills
		// swipeMyOrder, and the text names that field if the view is missing.
		view = finder.findRequiredView(source, R.id.swipe_my_order_detail,
				"field 'swipeMyOrder'");
		target.swipeMyOrder = finder.castView(view,
				R.id.swipe_my_order_detail, "field 'swipeMyOrder'");
	}

	@Override
	public void unbind(T target) {
		target.recyclerView = null;
		target.swipeMyOrder = null;
	}
}
