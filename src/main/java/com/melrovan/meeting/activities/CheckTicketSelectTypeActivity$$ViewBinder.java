/*
 * Looks up the toolbar by id into CheckTicketSelectTypeActivity's toolbar field on bind, failing
 * if the view is missing or of the wrong type, and nulls the field on unbind.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CheckTicketSelectTypeActivity$$ViewBinder<T extends com.melrovan.meeting.activities.CheckTicketSelectTypeActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
