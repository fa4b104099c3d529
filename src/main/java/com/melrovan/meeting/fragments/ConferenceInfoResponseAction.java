/*
 * Rx success callback that casts each emitted value to BaseResponse and passes it to
 * ConferenceInfoFragment.handleDownResponse; a value of another type fails the cast with
 * ClassCastException.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.base.BaseResponse;

final class ConferenceInfoResponseAction implements rx.functions.Action1 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoResponseAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoResponseAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.handleDownResponse((BaseResponse) response);
  }
}
