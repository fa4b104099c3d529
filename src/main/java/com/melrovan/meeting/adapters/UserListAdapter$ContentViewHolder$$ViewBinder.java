/*
 * Wires the four views of a UserListAdapter.ContentViewHolder: bind finds each required view by id
 * in the source and casts it into the holder field of the same name, including rbSelect as the
 * selection marker. Unbind nulls all four fields so the holder no longer references the row's
 * views.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

public class UserListAdapter$ContentViewHolder$$ViewBinder<T extends UserListAdapter.ContentViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559059, "field 'rbSelect'");
    target.rbSelect = finder.castView(view, 2131559059, "field 'rbSelect'");
    view = finder.findRequiredView(source, 2131558633, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131558633, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131558827, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131558827, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131558637, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, 2131558637, "field 'tvPhone'");
  }

  @Override public void unbind(T target) {
    target.rbSelect = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvPhone = null;
  }
}
