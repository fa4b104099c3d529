package com.melrovan.meeting.fragments;

import rx.functions.Action1;

/**
 * Export error path, kept apart from the other handlers. The Throwable goes to onExportError.
 */
final class JoinedExportErrorCallback implements Action1 {
  private final JoinedManageFragment fragment;

  private JoinedExportErrorCallback(JoinedManageFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(JoinedManageFragment fragment) {
    return new JoinedExportErrorCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.onExportError((java.lang.Throwable) obj);
  }
}
