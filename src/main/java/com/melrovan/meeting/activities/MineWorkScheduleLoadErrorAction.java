package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Routes errors to handleSaveError, making it the counterpart of the menu response action.
 */
final class MineWorkScheduleLoadErrorAction implements Action1 {
  private final MineWorkScheduleActivity activity;

  private MineWorkScheduleLoadErrorAction(MineWorkScheduleActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MineWorkScheduleActivity activity) {
    return new MineWorkScheduleLoadErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    activity.handleSaveError((Throwable) value);
  }
}
