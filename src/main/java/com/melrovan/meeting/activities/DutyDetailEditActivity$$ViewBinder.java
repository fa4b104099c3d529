/*
 * Attaches the toolbar and the duty-summary text field from a found root to a
 * DutyDetailEditActivity, and clears them on unbind. Both views are required, so a missing one
 * fails with the quoted field name.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

public class DutyDetailEditActivity$$ViewBinder<T extends DutyDetailEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558721, "field 'editDutyDetail'");
    target.editDutyDetail = finder.castView(view, 2131558721, "field 'editDutyDetail'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.editDutyDetail = null;
  }
}
