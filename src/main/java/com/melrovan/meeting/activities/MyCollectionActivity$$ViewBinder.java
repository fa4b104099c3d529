package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCollectionActivity$$ViewBinder<T extends com.melrovan.meeting.activities.MyCollectionActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the layout lacks the toolbar, list or refresh layout. Each id both finds
    // and casts its view.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558762, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558762, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558768, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131558768, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears all three bound views so the activity holds no view references after unbind.
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
