/*
 * Forwards a failure, received as an Action1 value, to the edit profile screen's handler for user
 * info load errors.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class EditUserInfoLoadErrorAction implements Action1 {
  private final EditUserInfoActivity activity;

  private EditUserInfoLoadErrorAction(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(EditUserInfoActivity activity) {
    return new EditUserInfoLoadErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // Non-Throwable values fail here with ClassCastException.
    activity.onUserInfoLoadError((Throwable) value);
  }
}
