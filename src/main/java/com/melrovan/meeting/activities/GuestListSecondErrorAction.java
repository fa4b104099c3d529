/*
 * Shares one stateless instance that sends add-guest failures to the static
 * GuestListActivity.onAddGuestError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class GuestListSecondErrorAction implements Action1 {
  private static final GuestListSecondErrorAction INSTANCE = new GuestListSecondErrorAction();

  private GuestListSecondErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    GuestListActivity.onAddGuestError((Throwable) value);

  }
}
