/*
 * Sets a GroupUserAdapter.ViewHolder's avatar field from the iv_avatar view found in the source,
 * failing if the layout lacks it, and sets that field back to null on unbind.
 */
package com.melrovan.meeting.chat.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

public class GroupUserAdapter$ViewHolder$$ViewBinder<T extends GroupUserAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
  }

  @Override public void unbind(T target) {
    target.ivAvatar = null;
  }
}
