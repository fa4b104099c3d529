package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.ExportExcelResponse;

import rx.functions.Action1;

/**
 * Forwards export responses to JoinedManageFragment via onExportLoaded. A non-ExportExcelResponse
 * item fails the cast.
 */
final class JoinedExportCallback implements Action1 {
  private final JoinedManageFragment fragment;

  private JoinedExportCallback(JoinedManageFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 of(JoinedManageFragment fragment) {
    return new JoinedExportCallback(fragment);
  }

  @Override
  public void call(Object obj) {
    fragment.onExportLoaded((ExportExcelResponse) obj);
  }
}
