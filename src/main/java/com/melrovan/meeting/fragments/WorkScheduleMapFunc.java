package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.ConferenceMineResponse;

final class WorkScheduleMapFunc implements rx.functions.Func1 {

  private final WorkScheduleFragment fragment;
  /**
   * Set at creation, so every response this instance receives is resolved against the same
   * conference.
   */
  private final int conferenceId;

  private WorkScheduleMapFunc(WorkScheduleFragment fragment, int conferenceId) {
    this.fragment = fragment;
    this.conferenceId = conferenceId;
  }

  public static rx.functions.Func1 create(WorkScheduleFragment fragment, int conferenceId) {
    return new WorkScheduleMapFunc(fragment, conferenceId);
  }

  @Override
  public Object call(Object response) {
    return fragment.resolveTheme(conferenceId, (ConferenceMineResponse) response);
  }
}
