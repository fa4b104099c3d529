/*
 * Calls ConferenceFragment.clickCreateConference on a debounced click; that method takes no
 * arguments, so the clicked view is not passed on, and extra same-frame clicks are ignored.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferenceCreateClickListener extends DebouncingOnClickListener {
  final ConferenceFragment$$ViewBinder binder;
  final ConferenceFragment fragment;

  ConferenceCreateClickListener(ConferenceFragment$$ViewBinder binder,
      ConferenceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickCreateConference();
  }
}
