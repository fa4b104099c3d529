/*
 * Rx success callback that casts each emitted value to ConferenceMineListResponse and hands it to
 * MyConferenceFragment.handleListResponse; a value of another type fails the cast with
 * ClassCastException.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.ConferenceMineListResponse;

final class MyConferenceListAction implements rx.functions.Action1 {

  private final MyConferenceFragment fragment;

  private MyConferenceListAction(MyConferenceFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MyConferenceFragment fragment) {
    return new MyConferenceListAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.handleListResponse(((ConferenceMineListResponse) response));
  }
}
