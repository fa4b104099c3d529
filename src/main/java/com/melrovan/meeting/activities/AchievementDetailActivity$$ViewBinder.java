/*
 * ButterKnife.bind in AchievementDetailActivity.onCreate calls bind, which must come before the
 * layout manager is set on the list; unbind nulls both fields.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds AchievementDetailActivity's view fields by resource id.
 */
public class AchievementDetailActivity$$ViewBinder<T extends AchievementDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    // A layout lacking this id fails here, with the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.rv_growth_details, "field 'rvGrowthDetails'");
    target.rvGrowthDetails = finder.castView(view, R.id.rv_growth_details, "field 'rvGrowthDetails'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvGrowthDetails = null;
  }
}
