/*
 * Forwards a debounced click on the "up" control to ConferenceInfoFragment.clickConferenceUp with
 * the clicked view; repeat clicks landing in one frame are dropped by the base class.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferenceUpClickListener extends DebouncingOnClickListener {
  final ConferenceInfoFragment$$ViewBinder binder;
  final ConferenceInfoFragment fragment;

  ConferenceUpClickListener(ConferenceInfoFragment$$ViewBinder binder,
      ConferenceInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickConferenceUp(view);
  }
}
