package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.AuthenticateCompanyResponse;

import rx.functions.Action1;

/**
 * Forwards each value to AuthenticateCompanyActivity.onSubmitResult as an
 * AuthenticateCompanyResponse; other types throw ClassCastException at the cast.
 */
final class AuthenticateCompanyResultAction implements Action1 {
  private final AuthenticateCompanyActivity activity;

  private AuthenticateCompanyResultAction(AuthenticateCompanyActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AuthenticateCompanyActivity activity) {
    return new AuthenticateCompanyResultAction(activity);
  }

  @Override public void call(Object value) {
    activity.onSubmitResult((AuthenticateCompanyResponse) value);
  }
}
