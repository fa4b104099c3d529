/*
 * Connects ConferenceOrderDetailActivity's toolbar, refresh layout and list fields to layout views
 * through Butter Knife. bind looks each view up by id, failing if one is missing, and casts it to
 * the field type. unbind sets the same three fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ConferenceOrderDetailActivity$$ViewBinder<T extends ConferenceOrderDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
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
