/*
 * Shares one stateless instance that sends guest load failures to the static
 * GuestListActivity.onLoadGuestsError.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class GuestListFirstErrorAction implements Action1 {
  private static final GuestListFirstErrorAction INSTANCE = new GuestListFirstErrorAction();

  private GuestListFirstErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values throw ClassCastException.
    GuestListActivity.onLoadGuestsError((Throwable) value);
  }
}
