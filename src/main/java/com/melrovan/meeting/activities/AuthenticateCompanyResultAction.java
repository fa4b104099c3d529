package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.AuthenticateCompanyResponse;

import rx.c.b_2;

/**
 * Forwards each value to AuthenticateCompanyActivity.access$4500 as an
 * AuthenticateCompanyResponse; other types throw ClassCastException at the cast.
 */
final class AuthenticateCompanyResultAction implements b_2 {
  private final AuthenticateCompanyActivity activity;

  private AuthenticateCompanyResultAction(AuthenticateCompanyActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AuthenticateCompanyActivity activity) {
    return new AuthenticateCompanyResultAction(activity);
  }

  @Override public void call(Object value) {
    AuthenticateCompanyActivity.access$4500(activity, (AuthenticateCompanyResponse) value);
  }
}
