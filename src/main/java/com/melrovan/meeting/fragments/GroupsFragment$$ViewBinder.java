/*
 * Binds the GroupsFragment list and its SwipeRefreshLayout to their layout ids, failing at once if
 * either is missing, and clears both fields again in unbind.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class GroupsFragment$$ViewBinder<T extends GroupsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvContent = null;
    target.refreshLayout = null;
  }
}
