package com.melrovan.meeting.fragments;

import rx.functions.Action1;

/**
 * One shared instance is enough: ignoreError is static and takes only the Throwable.
 */
final class MineSharedErrorCallback implements Action1 {
  private static final MineSharedErrorCallback INSTANCE = new MineSharedErrorCallback();

  private MineSharedErrorCallback() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object obj) {
    MineFragment.ignoreError((java.lang.Throwable) obj);
  }
}
