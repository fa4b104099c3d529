/*
 * Looks up two views in source through ButterKnife's Finder and stores them in a
 * DutyListActivity's toolbar and dutyListRecyclerView fields, failing with the quoted field name
 * if either is absent; unbind sets both fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

public class DutyListActivity$$ViewBinder<T extends DutyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558722, "field 'dutyListRecyclerView'");
    target.dutyListRecyclerView = finder.castView(view, 2131558722, "field 'dutyListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.dutyListRecyclerView = null;
  }
}
