/*
 * Forwards a failure, received as an Action1 value, to the mass message screen's handleSendError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class MassMessageErrorAction implements Action1 {
  private final MassMessageActivity activity;

  private MassMessageErrorAction(MassMessageActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MassMessageActivity activity) {
    return new MassMessageErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    activity.handleSendError((Throwable) value);
  }
}
