package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class ChangePwdErrorAction implements Action1 {
  private final ChangePwdActivity activity;

  private ChangePwdErrorAction(ChangePwdActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ChangePwdActivity activity) {
    return new ChangePwdErrorAction(activity);
  }

  /**
   * Error callback: casts the item to Throwable and forwards it to onChangeError.
   */
  @Override public void call(Object object) {
    activity.onChangeError((Throwable) object);
  }
}
