/*
 * Looks up the one avatar view of a MeetingOrderListAdapter$ViewHolder by id in source, casts it
 * and stores it in the holder, and clears it again on unbind.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MeetingOrderListAdapter$ViewHolder$$ViewBinder<T extends MeetingOrderListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559075, "field 'imgUserProfile'");
    target.imgUserProfile = finder.castView(view, 2131559075, "field 'imgUserProfile'");
  }

  @Override public void unbind(T target) {
    target.imgUserProfile = null;
  }
}
