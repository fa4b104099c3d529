/*
 * Rx error callback that casts each emitted value to Throwable and passes it to handleDownError on
 * the ConferenceInfoFragment it was created for.
 */
package com.melrovan.meeting.fragments;

final class ConferenceInfoFailAction implements rx.functions.Action1 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoFailAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoFailAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleDownError((Throwable) e);
  }
}
