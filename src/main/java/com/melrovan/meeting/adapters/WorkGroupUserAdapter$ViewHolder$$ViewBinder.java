/*
 * Connects the group member cell holder to its layout: bind looks up the avatar image, name text,
 * delete icon and the cell's RelativeLayout container by id inside source and casts each into its
 * field; unbind sets all four to null.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class WorkGroupUserAdapter$ViewHolder$$ViewBinder<T extends WorkGroupUserAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = (View) finder.findRequiredView(source, 2131559093, "field 'imgUserProfile'");
    target.imgUserProfile = finder.castView(view, 2131559093, "field 'imgUserProfile'");
    view = (View) finder.findRequiredView(source, 2131559095, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131559095, "field 'tvUserName'");
    view = (View) finder.findRequiredView(source, 2131559094, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, 2131559094, "field 'imgDelete'");
    // This container is the view that takes member taps when the owning adapter is editable.
    view = (View) finder.findRequiredView(source, 2131559091, "field 'rvWorkUser'");
    target.rvWorkUser = finder.castView(view, 2131559091, "field 'rvWorkUser'");
  }

  @Override
  public void unbind(T target) {
    target.imgUserProfile = null;
    target.tvUserName = null;
    target.imgDelete = null;
    target.rvWorkUser = null;
  }
}
