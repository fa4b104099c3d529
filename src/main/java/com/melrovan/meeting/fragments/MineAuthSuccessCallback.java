package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.AuthenticateCompanyResultResponse;

import rx.functions.Action1;

/**
 * A second handler for the same response type, routed to handleUserTypeResponse rather than
 * onCompanyAuthResult.
 */
final class MineAuthSuccessCallback implements Action1 {
  private final MineFragment fragment;

  private MineAuthSuccessCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(MineFragment fragment) {
    return new MineAuthSuccessCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.handleUserTypeResponse((AuthenticateCompanyResultResponse) obj);
  }
}
