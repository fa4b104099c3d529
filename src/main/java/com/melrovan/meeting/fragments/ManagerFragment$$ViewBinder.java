/*
 * Finds the title text, tab radio group and pager in a ManagerFragment's view by numeric id and
 * assigns them to its fields. findRequiredView fails at bind time if one is missing. unbind nulls
 * all three fields.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ManagerFragment$$ViewBinder<T extends ManagerFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558546, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131558546, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131558560, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, 2131558560, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, 2131558536, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558536, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mRadioGroup = null;
    target.viewPager = null;
  }
}
