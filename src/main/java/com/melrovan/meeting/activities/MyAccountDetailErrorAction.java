/*
 * Forwards a failure, received as an Action1 value, to the account detail screen's showError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class MyAccountDetailErrorAction implements Action1 {
  private final MyAccountDetailActivity activity;

  private MyAccountDetailErrorAction(MyAccountDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountDetailActivity activity) {
    return new MyAccountDetailErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.showError((Throwable) value);
  }
}
