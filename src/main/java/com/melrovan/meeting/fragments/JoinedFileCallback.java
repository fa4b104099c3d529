package com.melrovan.meeting.fragments;

import java.io.File;

import rx.functions.Action1;

/**
 * Passes each emitted File to JoinedManageFragment via onFileSaved. Other item types fail the
 * cast.
 */
final class JoinedFileCallback implements Action1 {
  private final JoinedManageFragment fragment;

  private JoinedFileCallback(JoinedManageFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(JoinedManageFragment fragment) {
    return new JoinedFileCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.onFileSaved((File) obj);
  }
}
