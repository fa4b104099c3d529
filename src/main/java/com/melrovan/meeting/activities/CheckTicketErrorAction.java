/*
 * Error handler bound to one CheckTicketResultActivity through create. It keeps no state of its
 * own, and each call goes straight to the activity, so the activity decides how the failure is
 * shown.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CheckTicketErrorAction implements Action1 {
  private final CheckTicketResultActivity activity;

  private CheckTicketErrorAction(CheckTicketResultActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CheckTicketResultActivity activity) {
    return new CheckTicketErrorAction(activity);
  }

  /**
   * Error callback: forwards the failure, cast to Throwable, to handleError.
   */
  @Override public void call(Object object) {
    activity.handleError((Throwable) object);
  }
}
