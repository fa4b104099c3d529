/*
 * Routes clicks from a bound view to JoinedManageFragment.clickMassMessage. The Butter Knife
 * debouncing base suppresses rapid repeat clicks before doClick is called.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinedMassMessageClickListener extends DebouncingOnClickListener {
  final JoinedManageFragment$$ViewBinder binder;
  final JoinedManageFragment fragment;

  JoinedMassMessageClickListener(JoinedManageFragment$$ViewBinder binder, JoinedManageFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes to the fragment as is.
    fragment.clickMassMessage(view);
  }
}
