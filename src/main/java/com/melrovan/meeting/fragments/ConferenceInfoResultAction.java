/*
 * Rx success callback that casts each emitted value to BaseResponse and hands it to
 * handleCloseResponse on the ConferenceInfoFragment given at creation, throwing ClassCastException
 * otherwise.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.base.BaseResponse;

final class ConferenceInfoResultAction implements rx.functions.Action1 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoResultAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoResultAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.handleCloseResponse((BaseResponse) response);
  }
}
