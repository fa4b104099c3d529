/*
 * Adapts an RxJava success slot to MineFragment. The static factory captures the fragment, and
 * call casts each emitted item before forwarding it.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.AuthenticateCompanyResultResponse;

import rx.functions.Action1;

/**
 * Passes the company authentication result to MineFragment via onCompanyAuthResult.
 */
final class MineAuthResultCallback implements Action1 {
  private final MineFragment fragment;

  private MineAuthResultCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(MineFragment fragment) {
    return new MineAuthResultCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    // Any item that is not an AuthenticateCompanyResultResponse throws ClassCastException here.
    fragment.onCompanyAuthResult((AuthenticateCompanyResultResponse) obj);
  }
}
