/*
 * Binds a TicketCertificateListFragment's rvContent list to its field, failing if the id is
 * missing, and sets the field to null on unbind.
 */
package com.melrovan.meeting.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class TicketCertificateListFragment$$ViewBinder<T extends TicketCertificateListFragment>
		implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.rvContent,
				"field 'rvContent'");
		target.rvContent = finder.castView(view, R.id.rvContent,
				"field 'rvContent'");
	}

	@Override
	public void unbind(T target) {
		target.rvContent = null;
	}
}
