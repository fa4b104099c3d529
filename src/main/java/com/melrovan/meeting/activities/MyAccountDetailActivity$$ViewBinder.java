package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyAccountDetailActivity$$ViewBinder<T extends com.melrovan.meeting.activities.MyAccountDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this view. The same id is passed to
    // castView so its error names the same field.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558762, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558762, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the bound views so the target keeps no references to them after unbind.
    target.toolbar = null;
    target.recyclerView = null;
  }
}
