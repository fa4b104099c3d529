/*
 * Forwards a debounced click to MineFragment.clickCompanyUser with the clicked view; the
 * ButterKnife base class drops repeat clicks that land in one frame.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCompanyUserClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineCompanyUserClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickCompanyUser(view);
  }
}
