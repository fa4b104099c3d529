/*
 * Binds a GroupMemberAdapter.TitleViewHolder by finding the required title text view by id and
 * casting it into tvTitle; unbind clears that single field.
 */
package com.melrovan.meeting.chat.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class GroupMemberAdapter$TitleViewHolder$$ViewBinder<T extends GroupMemberAdapter.TitleViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}
