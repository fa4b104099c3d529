/*
 * Forwards a failure, received as an Action1 value, to the edit profile screen's
 * onCompanyInfoError handler.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class EditUserInfoUpdateErrorAction implements Action1 {
  private final EditUserInfoActivity activity;

  private EditUserInfoUpdateErrorAction(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(EditUserInfoActivity activity) {
    return new EditUserInfoUpdateErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable throws ClassCastException.
    activity.onCompanyInfoError((Throwable) value);
  }
}
