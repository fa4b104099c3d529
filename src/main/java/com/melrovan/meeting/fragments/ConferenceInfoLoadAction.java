/*
 * Rx success callback that casts each emitted value to ConferenceMineResponse and passes it to
 * ConferenceInfoFragment.handleDetailResponse; a value of any other type fails the cast with
 * ClassCastException.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.ConferenceMineResponse;

final class ConferenceInfoLoadAction implements rx.functions.Action1 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoLoadAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoLoadAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.handleDetailResponse((ConferenceMineResponse) response);
  }
}
