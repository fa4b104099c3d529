/*
 * Binds WorkGroupFragment's two view fields by resource id through Butter Knife's Finder.
 * findRequiredView throws if an id is missing from the layout, and castView converts each view to
 * its field type.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WorkGroupFragment$$ViewBinder<T extends WorkGroupFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559014, "field 'tvWorkTip'");
    target.tvWorkTip = finder.castView(view, 2131559014, "field 'tvWorkTip'");
    view = finder.findRequiredView(source, 2131559015, "field 'recyclerViewGroup'");
    target.recyclerViewGroup = finder.castView(view, 2131559015, "field 'recyclerViewGroup'");
  }

  /**
   * Nulls both fields so that the fragment keeps no view references after teardown.
   */
  @Override public void unbind(T target) {
    target.tvWorkTip = null;
    target.recyclerViewGroup = null;
  }
}
