/*
 * Sends a debounced click on the modify control to ConferenceInfoFragment.clickModifyInfo with the
 * clicked view; extra clicks landing in the same frame are dropped by the base class.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferenceModifyClickListener extends DebouncingOnClickListener {
  final ConferenceInfoFragment$$ViewBinder binder;
  final ConferenceInfoFragment fragment;

  ConferenceModifyClickListener(ConferenceInfoFragment$$ViewBinder binder,
      ConferenceInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickModifyInfo(view);
  }
}
