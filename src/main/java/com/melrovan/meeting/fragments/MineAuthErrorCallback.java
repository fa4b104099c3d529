/*
 * Adapts an RxJava error slot to MineFragment. The factory captures the fragment, and call
 * forwards each item after a cast.
 */
package com.melrovan.meeting.fragments;

import rx.functions.Action1;

/**
 * Authentication error path. The Throwable goes to MineFragment.onCompanyAuthError.
 */
final class MineAuthErrorCallback implements Action1 {
  private final MineFragment fragment;

  private MineAuthErrorCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(MineFragment fragment) {
    return new MineAuthErrorCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    // An item that is not a Throwable fails the cast, and the fragment is not called.
    fragment.onCompanyAuthError((java.lang.Throwable) obj);
  }
}
