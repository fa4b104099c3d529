/*
 * Binds the three view fields of a RichEditorActivity by looking up each numeric view id in the
 * source and casting the view to the field's type. findRequiredView fails when a view is absent,
 * so bind succeeds only if the layout holds all three.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

public class RichEditorActivity$$ViewBinder<T extends RichEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558807, "field 'editToolBar'");
    target.editToolBar = finder.castView(view, 2131558807, "field 'editToolBar'");
    view = finder.findRequiredView(source, 2131558808, "field 'poorEdit'");
    target.poorEdit = finder.castView(view, 2131558808, "field 'poorEdit'");
  }

  /**
   * Nulls exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.editToolBar = null;
    target.poorEdit = null;
  }
}
