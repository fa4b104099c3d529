package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class MeetingTypeErrorAction implements Action1 {
  private final ChooseMeetingTypeActivity activity;

  private MeetingTypeErrorAction(ChooseMeetingTypeActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ChooseMeetingTypeActivity activity) {
    return new MeetingTypeErrorAction(activity);
  }

  /**
   * Error callback: casts the item to Throwable and forwards it to handleError.
   */
  @Override public void call(Object object) {
    activity.handleError((Throwable) object);
  }
}
