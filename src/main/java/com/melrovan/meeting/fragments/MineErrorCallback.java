/*
 * Forwards each Throwable from an RxJava error slot to MineFragment.onUserInfoError. A
 * non-Throwable item fails the cast first.
 */
package com.melrovan.meeting.fragments;

import rx.functions.Action1;

final class MineErrorCallback implements Action1 {
  private final MineFragment fragment;

  private MineErrorCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(MineFragment fragment) {
    return new MineErrorCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.onUserInfoError((java.lang.Throwable) obj);
  }
}
