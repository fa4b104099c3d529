/*
 * Plugs into an RxJava error slot. The static factory captures the fragment, and call casts each
 * emitted item to Throwable before passing it to onSaveError.
 */
package com.melrovan.meeting.fragments;

import rx.functions.Action1;

/**
 * Download error path. The Throwable goes to JoinedManageFragment via onSaveError.
 */
final class JoinedDownloadErrorCallback implements Action1 {
  private final JoinedManageFragment fragment;

  private JoinedDownloadErrorCallback(JoinedManageFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(JoinedManageFragment fragment) {
    return new JoinedDownloadErrorCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    // A non-Throwable argument throws ClassCastException here, before the fragment is reached.
    fragment.onSaveError((java.lang.Throwable) obj);
  }
}
