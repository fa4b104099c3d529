package com.melrovan.meeting.activities;

import rx.functions.Action0;

/**
 * Runs with no value and only calls hideProgress on the activity.
 */
final class RegisterCompleteAction implements Action0 {
  private final RegisterActivity activity;

  private RegisterCompleteAction(RegisterActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(RegisterActivity activity) {
    return new RegisterCompleteAction(activity);
  }

  @Override public void call() {
    activity.hideProgress();
  }
}
