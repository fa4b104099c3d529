/*
 * Rx error callback that casts each emitted value to Throwable and hands it to handleDetailError
 * on the ConferenceInfoFragment given at creation.
 */
package com.melrovan.meeting.fragments;

final class ConferenceInfoLoadErrorAction implements rx.functions.Action1 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoLoadErrorAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoLoadErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleDetailError((Throwable) e);
  }
}
