/*
 * Forwards a debounced click on the "more" control to ConferenceInfoFragment.clickMore with the
 * clicked view; the base class drops repeat clicks within one frame.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferenceMoreClickListener extends DebouncingOnClickListener {
  final ConferenceInfoFragment$$ViewBinder binder;
  final ConferenceInfoFragment fragment;

  ConferenceMoreClickListener(ConferenceInfoFragment$$ViewBinder binder,
      ConferenceInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickMore(view);
  }
}
