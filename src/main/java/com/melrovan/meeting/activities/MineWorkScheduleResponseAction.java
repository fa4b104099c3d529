/*
 * Passes a loaded work schedule, received as an Action1 value, to the work schedule screen's
 * handleLoadResponse.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.WorkScheduleResponse;

import rx.functions.Action1;

final class MineWorkScheduleResponseAction implements Action1 {
  private final MineWorkScheduleActivity activity;

  private MineWorkScheduleResponseAction(MineWorkScheduleActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MineWorkScheduleActivity activity) {
    return new MineWorkScheduleResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not a WorkScheduleResponse throw ClassCastException.
    activity.handleLoadResponse((WorkScheduleResponse) value);
  }
}
