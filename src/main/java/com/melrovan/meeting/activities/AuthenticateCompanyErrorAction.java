package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to AuthenticateCompanyActivity.access$5000 as a Throwable; other types throw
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
    AuthenticateCompanyActivity.access$5000(activity, (Throwable) value);
  }
}
