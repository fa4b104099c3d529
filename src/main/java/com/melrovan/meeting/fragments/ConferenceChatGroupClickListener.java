/*
 * Forwards a click on the conference chat-group control to
 * ConferenceInfoFragment.clickConferenceChatGroup with the clicked view, after ButterKnife's
 * debouncing base has dropped extra clicks landing in the same frame.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferenceChatGroupClickListener extends DebouncingOnClickListener {
  final ConferenceInfoFragment$$ViewBinder binder;
  final ConferenceInfoFragment fragment;

  ConferenceChatGroupClickListener(ConferenceInfoFragment$$ViewBinder binder,
      ConferenceInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickConferenceChatGroup(view);
  }
}
