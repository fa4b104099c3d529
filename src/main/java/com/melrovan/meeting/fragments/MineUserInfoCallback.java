/*
 * Adapts an RxJava success slot to MineFragment. The factory captures the fragment, and each
 * emitted item is cast and handed over.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.UserInfoDetailResponse;

import rx.functions.Action1;

/**
 * Passes user info detail responses to MineFragment via onUserInfoLoaded.
 */
final class MineUserInfoCallback implements Action1 {
  private final MineFragment fragment;

  private MineUserInfoCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(MineFragment fragment) {
    return new MineUserInfoCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    // An item of any other type throws ClassCastException before the fragment is reached.
    fragment.onUserInfoLoaded((UserInfoDetailResponse) obj);
  }
}
