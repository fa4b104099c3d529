/*
 * Forwards a failure, received as an Action1 value, to the work schedule screen's handleLoadError
 * handler.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class MineWorkScheduleErrorAction implements Action1 {
  private final MineWorkScheduleActivity activity;

  private MineWorkScheduleErrorAction(MineWorkScheduleActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MineWorkScheduleActivity activity) {
    return new MineWorkScheduleErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable throws ClassCastException.
    activity.handleLoadError((Throwable)  value);
  }
}
