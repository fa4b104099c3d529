/*
 * Forwards a debounced click to WorkScheduleFragment.clickWorkSchedule with the clicked view;
 * ButterKnife's base class drops extra clicks landing in one frame.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkScheduleClickListener extends DebouncingOnClickListener {
  final WorkScheduleFragment$$ViewBinder binder;
  final WorkScheduleFragment fragment;

  WorkScheduleClickListener(WorkScheduleFragment$$ViewBinder binder,
      WorkScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.clickWorkSchedule(view);
  }
}
