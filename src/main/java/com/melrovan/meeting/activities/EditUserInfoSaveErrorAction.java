/*
 * Forwards a failure, received as an Action1 value, to the edit profile screen's onCommonInfoError
 * handler.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class EditUserInfoSaveErrorAction implements Action1 {
  private final EditUserInfoActivity activity;

  private EditUserInfoSaveErrorAction(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(EditUserInfoActivity activity) {
    return new EditUserInfoSaveErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable throws ClassCastException.
    activity.onCommonInfoError((Throwable) value);
  }
}
