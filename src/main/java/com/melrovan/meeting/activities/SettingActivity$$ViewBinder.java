/*
 * Binds the toolbar, the notice checkbox, the cache size text and the change-password row into
 * SettingActivity. Each view is found by id and cast, and unbind clears the fields again.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingActivity$$ViewBinder<T extends com.melrovan.meeting.activities.SettingActivity> implements ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field description if its id is absent, so every field is set
   * once bind returns.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558823, "field 'cbNotice'");
    target.cbNotice = finder.castView(view, 2131558823, "field 'cbNotice'");
    view = finder.findRequiredView(source, 2131558824, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, 2131558824, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, 2131558822, "field 'flModifyPassword'");
    target.flModifyPassword = finder.castView(view, 2131558822, "field 'flModifyPassword'");
  }

  /**
   * Clears every field that bind set, leaving the target with no view references.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.cbNotice = null;
    target.tvCacheSize = null;
    target.flModifyPassword = null;
  }
}
