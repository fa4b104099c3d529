/*
 * Binds a GroupMemberAdapter.ContentViewHolder to its five views, a radio button, name and status
 * text, avatar image and swipe layout, by required lookup by id and a cast to each field's type;
 * unbind sets the same five fields back to null.
 */
package com.melrovan.meeting.chat.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class GroupMemberAdapter$ContentViewHolder$$ViewBinder<T extends GroupMemberAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_select, "field 'rbSelect'");
    target.rbSelect = finder.castView(view, R.id.rb_select, "field 'rbSelect'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    // R.id.swipe is also the id GroupMemberAdapter.getSwipeLayoutResourceId returns, so this field
    // and the adapter's swipe handling refer to the same view.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rbSelect = null;
    target.tvUserName = null;
    target.tvStatus = null;
    target.ivAvatar = null;
    target.swipeLayout = null;
  }
}
