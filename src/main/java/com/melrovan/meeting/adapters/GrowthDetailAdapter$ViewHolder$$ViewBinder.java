/*
 * bind fills the three fields of a row holder in GrowthDetailAdapter, which
 * AchievementDetailActivity fills from the growth history. unbind nulls all three.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of GrowthDetailAdapter's rows by resource id.
 */
public class GrowthDetailAdapter$ViewHolder$$ViewBinder<T extends GrowthDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // All three lookups are required; a row layout missing any of these ids makes bind throw with
    // the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_growth_from, "field 'tvGrowthFrom'");
    target.tvGrowthFrom = finder.castView(view, R.id.tv_growth_from, "field 'tvGrowthFrom'");
    view = finder.findRequiredView(source, 2131558547, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131558547, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_growth_num, "field 'tvGrowthNum'");
    target.tvGrowthNum = finder.castView(view, R.id.tv_growth_num, "field 'tvGrowthNum'");
  }

  @Override public void unbind(T target) {
    target.tvGrowthFrom = null;
    target.tvDate = null;
    target.tvGrowthNum = null;
  }
}
