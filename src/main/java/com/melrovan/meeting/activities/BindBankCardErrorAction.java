package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class BindBankCardErrorAction implements Action1 {
  private final BindBankCardActivity activity;

  private BindBankCardErrorAction(BindBankCardActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(BindBankCardActivity activity) {
    return new BindBankCardErrorAction(activity);
  }

  /**
   * Error callback: casts the item to Throwable and forwards it to showCodeError.
   */
  @Override public void call(Object object) {
    activity.showCodeError((Throwable) object);
  }
}
