/*
 * Shares one stateless instance that sends delete-guest failures to the static
 * GuestListActivity.onDeleteGuestError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class GuestListThirdErrorAction implements Action1 {
  private static final GuestListThirdErrorAction INSTANCE = new GuestListThirdErrorAction();

  private GuestListThirdErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    GuestListActivity.onDeleteGuestError((Throwable) value);
  }
}
