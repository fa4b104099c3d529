/*
 * ButterKnife.bind in AchievementActivity.onCreate runs bind, which fills the six view fields the
 * activity writes to; unbind nulls the same six. A field added to the activity needs a line in
 * both methods.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds AchievementActivity's view fields by resource id.
 */
public class AchievementActivity$$ViewBinder<T extends AchievementActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a layout without one of these ids fails here with the quoted field
    // name, instead of leaving a null field.
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_level_icon, "field 'ivLevelIcon'");
    target.ivLevelIcon = finder.castView(view, R.id.iv_level_icon, "field 'ivLevelIcon'");
    view = finder.findRequiredView(source, R.id.tv_achievement_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_achievement_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_growth_value, "field 'tvGrowthValue'");
    target.tvGrowthValue = finder.castView(view, R.id.tv_growth_value, "field 'tvGrowthValue'");
    view = finder.findRequiredView(source, R.id.rv_levels, "field 'rvLevels'");
    target.rvLevels = finder.castView(view, R.id.rv_levels, "field 'rvLevels'");
    view = finder.findRequiredView(source, R.id.tv_grow_info, "field 'tvGrowInfo'");
    target.tvGrowInfo = finder.castView(view, R.id.tv_grow_info, "field 'tvGrowInfo'");
  }

  /**
   * Drops every view reference bind set, so the target no longer holds the layout's views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivLevelIcon = null;
    target.tvLevel = null;
    target.tvGrowthValue = null;
    target.rvLevels = null;
    target.tvGrowInfo = null;
  }
}
