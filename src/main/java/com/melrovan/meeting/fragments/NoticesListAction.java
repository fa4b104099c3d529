/*
 * Rx success callback that casts each emitted value to NoticeResponse and hands it to
 * NoticesFragment.showNotices; a value of another type fails the cast.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.NoticeResponse;

final class NoticesListAction implements rx.functions.Action1 {

  private final NoticesFragment fragment;

  private NoticesListAction(NoticesFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NoticesFragment fragment) {
    return new NoticesListAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.showNotices((NoticeResponse) response);
  }
}
