/*
 * Binds the toolbar and photo grid fields of a SelectPhotoActivity by numeric view id and fails if
 * either view is missing; unbind clears both fields.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

public class SelectPhotoActivity$$ViewBinder<T extends SelectPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558809, "field 'mPhotoGrid'");
    target.mPhotoGrid = finder.castView(view, 2131558809, "field 'mPhotoGrid'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mPhotoGrid = null;
  }
}
