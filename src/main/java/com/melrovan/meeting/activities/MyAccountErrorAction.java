/*
 * Forwards a failure, received as an Action1 value, to the account screen's handleBalanceError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class MyAccountErrorAction implements Action1 {
  private final MyAccountActivity activity;

  private MyAccountErrorAction(MyAccountActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountActivity activity) {
    return new MyAccountErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.handleBalanceError((Throwable) value);
  }
}
