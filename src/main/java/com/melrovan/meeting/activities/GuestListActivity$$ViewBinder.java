/*
 * Assigns the guest list screen's toolbar, empty-list tip and RecyclerView from their view ids,
 * failing with the field name if any of them is missing. unbind nulls all three references so the
 * activity no longer holds its views.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GuestListActivity$$ViewBinder<T extends GuestListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558753, "field 'tvNoGuestTip'");
    target.tvNoGuestTip = finder.castView(view, 2131558753, "field 'tvNoGuestTip'");
    view = finder.findRequiredView(source, 2131558752, "field 'rvGuestListView'");
    target.rvGuestListView = finder.castView(view, 2131558752, "field 'rvGuestListView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvNoGuestTip = null;
    target.rvGuestListView = null;
  }
}
