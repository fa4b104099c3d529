/*
 * Fills the four view fields of a GuestListAdapter$ViewHolder from a row view and clears them
 * again. bind looks up each view by id, casts it to the field's type and stores it in target, and
 * unbind sets the same four fields back to null.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GuestListAdapter$ViewHolder$$ViewBinder<T extends GuestListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when source has no view with
    // this id, so all four fields are non-null once bind returns.
    view = finder.findRequiredView(source, 2131559066, "field 'tvGuestName'");
    target.tvGuestName = finder.castView(view, 2131559066, "field 'tvGuestName'");
    view = finder.findRequiredView(source, 2131559067, "field 'tvGuestMobile'");
    target.tvGuestMobile = finder.castView(view, 2131559067, "field 'tvGuestMobile'");
    view = finder.findRequiredView(source, 2131559065, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, 2131559065, "field 'tvDelete'");
    view = finder.findRequiredView(source, 2131559064, "field 'swipeGuest'");
    target.swipeGuest = finder.castView(view, 2131559064, "field 'swipeGuest'");
  }

  @Override public void unbind(T target) {
    target.tvGuestName = null;
    target.tvGuestMobile = null;
    target.tvDelete = null;
    target.swipeGuest = null;
  }
}
