/*
 * Binds WorkSheetPreviewFragment's single RecyclerView field by resource id through Butter Knife.
 * findRequiredView throws if the id is missing.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WorkSheetPreviewFragment$$ViewBinder<T extends WorkSheetPreviewFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559015, "field 'recyclerViewGroup'");
    target.recyclerViewGroup = finder.castView(view, 2131559015, "field 'recyclerViewGroup'");
  }

  @Override public void unbind(T target) {
    // Clears the field so the fragment holds no view after teardown.
    target.recyclerViewGroup = null;
  }
}
