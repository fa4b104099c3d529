/*
 * Looks up the toolbar, swipe-refresh layout and recycler view of CityListActivity by id and casts
 * each to its field's type, failing if any is absent; unbind nulls the same three fields. The
 * recycler field keeps the name recylerView.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CityListActivity$$ViewBinder<T extends com.melrovan.meeting.activities.CityListActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558627, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131558627, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131558628, "field 'recylerView'");
    target.recylerView = finder.castView(view, 2131558628, "field 'recylerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recylerView = null;
  }
}
