/*
 * Wires the single tvTitle view of a UserListAdapter.TitleViewHolder: bind finds it by id in the
 * source and casts it into the field, and unbind sets it back to null.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

public class UserListAdapter$TitleViewHolder$$ViewBinder<T extends UserListAdapter.TitleViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558546, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131558546, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
  }
}
