/*
 * Binds the pager and toolbar fields of a RichPhotoDetailsActivity by numeric view id and fails if
 * either view is missing; unbind sets both fields back to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

public class RichPhotoDetailsActivity$$ViewBinder<T extends RichPhotoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558536, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558536, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.toolbar = null;
  }
}
