/*
 * Connects ConferenceSummaryEditActivity's toolbar, edit tool bar and PoorEdit editor fields to
 * layout views through Butter Knife. bind looks each view up by id, failing on a missing one, and
 * casts it. unbind nulls the same three fields.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ConferenceSummaryEditActivity$$ViewBinder<T extends ConferenceSummaryEditActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558807, "field 'editToolBar'");
    target.editToolBar = finder.castView(view, 2131558807, "field 'editToolBar'");
    view = finder.findRequiredView(source, 2131558808, "field 'poorEdit'");
    target.poorEdit = finder.castView(view, 2131558808, "field 'poorEdit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.editToolBar = null;
    target.poorEdit = null;
  }
}
