/*
 * Builds the RxJava error callback for one AuthenticateCompanyActivity. The constructor is
 * private, so create is the only way to get one, and every call reaches the same activity passed
 * in at creation.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to AuthenticateCompanyActivity.onSubmitError as a Throwable; other types throw
 * ClassCastException.
 */
final class AuthenticateCompanyErrorAction implements Action1 {
  private final AuthenticateCompanyActivity activity;

  private AuthenticateCompanyErrorAction(AuthenticateCompanyActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AuthenticateCompanyActivity activity) {
    return new AuthenticateCompanyErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.onSubmitError((Throwable) value);
  }
}
