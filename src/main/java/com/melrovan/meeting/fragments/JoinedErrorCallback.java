/*
 * Plugs into an RxJava error slot. The factory binds one fragment, and every item is cast to
 * Throwable and passed to onSignUpListError.
 */
package com.melrovan.meeting.fragments;

import rx.functions.Action1;

/**
 * Error path: hands the Throwable to JoinedManageFragment via onSignUpListError.
 */
final class JoinedErrorCallback implements Action1 {
  private final JoinedManageFragment fragment;

  private JoinedErrorCallback(JoinedManageFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(JoinedManageFragment fragment) {
    return new JoinedErrorCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    // If the item is not a Throwable, the cast fails before the fragment's method runs.
    fragment.onSignUpListError((java.lang.Throwable) obj);
  }
}
