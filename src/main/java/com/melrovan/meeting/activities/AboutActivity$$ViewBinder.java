/*
 * ButterKnife.bind(this) in AboutActivity runs bind with the activity as both target and source.
 * unbind clears the same two fields, so any field bound here must also be nulled there.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds AboutActivity's view fields by resource id.
 */
public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_about_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_about_version, "field 'tvVersion'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvVersion = null;
  }
}
