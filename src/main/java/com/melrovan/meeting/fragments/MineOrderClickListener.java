/*
 * Sends a debounced click to MineFragment.clickOrder with the clicked view; repeat clicks arriving
 * in one frame are dropped by the base class.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineOrderClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineOrderClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickOrder(view);
  }
}
