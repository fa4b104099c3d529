/*
 * Binds a GroupAdapter.TitleViewHolder: bind stores the required divider and title views, and
 * unbind nulls both.
 */
package com.melrovan.meeting.chat.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class GroupAdapter$TitleViewHolder$$ViewBinder<T extends GroupAdapter.TitleViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // The divider field is a plain View, so the found view is stored without castView.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.divider = null;
    target.tvTitle = null;
  }
}
