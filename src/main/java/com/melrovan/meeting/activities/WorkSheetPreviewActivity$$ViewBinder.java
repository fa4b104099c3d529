/*
 * Fills WorkSheetPreviewActivity's toolbar, tabLayout and viewPagerGroup from the views with the
 * matching ids on bind, and nulls all three on unbind.
 */
package com.melrovan.meeting.activities;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class WorkSheetPreviewActivity$$ViewBinder<T extends WorkSheetPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required: if the source has no view with the id, bind throws and reports the
    // field name given here.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'"), R.id.tablayout, "field 'tabLayout'");
    target.viewPagerGroup = finder.castView(finder.findRequiredView(source, R.id.viewpager_group, "field 'viewPagerGroup'"), R.id.viewpager_group, "field 'viewPagerGroup'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPagerGroup = null;
  }
}
