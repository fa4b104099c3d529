package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.ConferenceMineResponse;

final class WorkScheduleMapFunc implements rx.functions.Func1 {

  private final WorkScheduleFragment fragment;
  /**
   * Set at creation, so every response this instance receives is resolved against the same
   * position.
   */
  private final int position;

  private WorkScheduleMapFunc(WorkScheduleFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static rx.functions.Func1 create(WorkScheduleFragment fragment, int position) {
    return new WorkScheduleMapFunc(fragment, position);
  }

  @Override
  public Object call(Object response) {
    return fragment.resolveTheme(position, (ConferenceMineResponse) response);
  }
}
