/*
 * Fills the three text fields of a MyAccountDetailAdapter$ViewHolder by looking each view up by id
 * in source and casting it. unbind nulls them again, so the holder stops referring to the views.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyAccountDetailAdapter$ViewHolder$$ViewBinder<T extends MyAccountDetailAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559018, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, 2131559018, "field 'tvDesc'");
    view = finder.findRequiredView(source, 2131559077, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131559077, "field 'tvTime'");
    // Each lookup fails with an error naming its field when source has no view with the id.
    view = finder.findRequiredView(source, 2131558761, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131558761, "field 'tvMoney'");
  }

  @Override public void unbind(T target) {
    target.tvDesc = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
