/*
 * Forwards a debounced click to MineFragment.clickWithdraw with the clicked view; repeat clicks
 * arriving in one frame are dropped by the base class.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineWithdrawClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineWithdrawClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickWithdraw(view);
  }
}
