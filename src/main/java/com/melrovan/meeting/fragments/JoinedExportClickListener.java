/*
 * Routes clicks from a bound view to JoinedManageFragment.clickExport. The Butter Knife debouncing
 * base drops rapid repeat clicks before doClick runs.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinedExportClickListener extends DebouncingOnClickListener {
  final JoinedManageFragment$$ViewBinder binder;
  final JoinedManageFragment fragment;

  JoinedExportClickListener(JoinedManageFragment$$ViewBinder binder, JoinedManageFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through unchanged.
    fragment.clickExport(view);
  }
}
