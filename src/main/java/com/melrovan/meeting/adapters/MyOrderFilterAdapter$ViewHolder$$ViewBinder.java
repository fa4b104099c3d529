/*
 * Connects the two view fields of a MyOrderFilterAdapter.ViewHolder, tvName and llRoot, to views
 * in source by id, and unbind nulls them. Both views are required, so a missing id throws during
 * bind.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melrovan.meeting.R;

/**
 * Binds the view fields of MyOrderFilterAdapter's rows by resource id.
 */
public class MyOrderFilterAdapter$ViewHolder$$ViewBinder<T extends MyOrderFilterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558604, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558604, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Clears both fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.llRoot = null;
  }
}
