/*
 * Rx error callback that casts each emitted value to Throwable and passes it to handleCloseError
 * on the ConferenceInfoFragment given at creation.
 */
package com.melrovan.meeting.fragments;

final class ConferenceInfoSaveErrorAction implements rx.functions.Action1 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoSaveErrorAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoSaveErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleCloseError((Throwable) e);
  }
}
