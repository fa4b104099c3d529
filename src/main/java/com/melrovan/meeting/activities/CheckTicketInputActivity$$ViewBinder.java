/*
 * Binds the toolbar and code field of CheckTicketInputActivity by id, failing if either view is
 * missing, and nulls both fields on unbind.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CheckTicketInputActivity$$ViewBinder<T extends CheckTicketInputActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Reused for both lookups before each cast is assigned.
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558599, "field 'etCode'");
    target.etCode = finder.castView(view, 2131558599, "field 'etCode'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etCode = null;
  }
}
