/*
 * Sends a debounced click to MineFragment.clickCollection with the clicked view; extra clicks
 * landing in the same frame are dropped by the base class.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCollectionClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineCollectionClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickCollection(view);
  }
}
