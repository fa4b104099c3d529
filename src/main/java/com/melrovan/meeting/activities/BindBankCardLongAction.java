package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class BindBankCardLongAction implements Action1 {
  private final BindBankCardActivity activity;

  private BindBankCardLongAction(BindBankCardActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(BindBankCardActivity activity) {
    return new BindBankCardLongAction(activity);
  }

  /**
   * Forwards each emitted value to tickCountdown; a value that isn't a Long fails the cast.
   */
  @Override public void call(Object object) {
    activity.tickCountdown((Long) object);
  }
}
