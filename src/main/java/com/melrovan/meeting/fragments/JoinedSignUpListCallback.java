package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.SignUpListResponse;

import rx.functions.Action1;

/**
 * Forwards sign-up list responses to JoinedManageFragment via onSignUpListLoaded. Any other item
 * type fails the cast.
 */
final class JoinedSignUpListCallback implements Action1 {
  private final JoinedManageFragment fragment;

  private JoinedSignUpListCallback(JoinedManageFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(JoinedManageFragment fragment) {
    return new JoinedSignUpListCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.onSignUpListLoaded((SignUpListResponse) obj);
  }
}
