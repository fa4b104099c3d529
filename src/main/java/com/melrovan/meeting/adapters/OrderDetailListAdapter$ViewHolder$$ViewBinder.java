/*
 * Wires the three views of an OrderDetailListAdapter.ViewHolder: bind finds each required view by
 * id in the source and casts it into the matching holder field. Unbind clears the same three
 * fields to null so the holder drops its view references.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

public class OrderDetailListAdapter$ViewHolder$$ViewBinder<T extends OrderDetailListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559075, "field 'imgUserProfile'");
    target.imgUserProfile = finder.castView(view, 2131559075, "field 'imgUserProfile'");
    view = finder.findRequiredView(source, 2131559083, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131559083, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131559084, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, 2131559084, "field 'tvOrderTime'");
  }

  @Override public void unbind(T target) {
    target.imgUserProfile = null;
    target.tvUserName = null;
    target.tvOrderTime = null;
  }
}
