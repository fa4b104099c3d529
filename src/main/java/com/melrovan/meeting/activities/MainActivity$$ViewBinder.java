/*
 * Binds MainActivity's toolbar, RecyclerView and SwipeRefreshLayout fields to their layout views
 * as required views. unbind sets all three to null.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails if the id is missing from the layout the binder is given.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'");
    target.srlRefreshLayout = finder.castView(view, R.id.srl_refresh_layout, "field 'srlRefreshLayout'");
  }

  /**
   * Clears the same three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvContent = null;
    target.srlRefreshLayout = null;
  }
}
