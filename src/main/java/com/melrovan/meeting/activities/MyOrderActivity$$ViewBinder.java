/*
 * Connects the eight view fields of MyOrderActivity to views found by integer id, and releases
 * them again. bind looks up each required view in source through the Finder, casts it to the
 * field's type and assigns it. unbind sets the same eight fields to null, so the activity stops
 * referencing those views once it has run.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when no view has the id, which ends bind
    // here and leaves the later fields unset; castView then converts the found view to the
    // declared type of the target field.
    view = finder.findRequiredView(source, 2131558546, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131558546, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131558560, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, 2131558560, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, 2131558564, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, 2131558564, "field 'tvFilter'");
    view = finder.findRequiredView(source, 2131558536, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558536, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131558770, "field 'filterRecyclerView'");
    target.filterRecyclerView = finder.castView(view, 2131558770, "field 'filterRecyclerView'");
    view = finder.findRequiredView(source, 2131558769, "field 'llFilterDrawer'");
    target.llFilterDrawer = finder.castView(view, 2131558769, "field 'llFilterDrawer'");
    view = finder.findRequiredView(source, 2131558565, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, 2131558565, "field 'drawerLayout'");
    view = finder.findRequiredView(source, 2131558561, "field 'rbSale'");
    target.rbSale = finder.castView(view, 2131558561, "field 'rbSale'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.mRadioGroup = null;
    target.tvFilter = null;
    target.viewPager = null;
    target.filterRecyclerView = null;
    target.llFilterDrawer = null;
    target.drawerLayout = null;
    target.rbSale = null;
  }
}
