/*
 * Assigns the theme screen's toolbar and text field from their view ids, failing with the field
 * name if a view is missing, and clears both references again in unbind.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FillMeetingThemeActivity$$ViewBinder<T extends FillMeetingThemeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558747, "field 'editTextWithDel'");
    target.editTextWithDel = finder.castView(view, 2131558747, "field 'editTextWithDel'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.editTextWithDel = null;
  }
}
