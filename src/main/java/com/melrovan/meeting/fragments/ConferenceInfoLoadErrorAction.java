package com.melrovan.meeting.fragments;

final class ConferenceInfoLoadErrorAction implements rx.c.b_2 {

  private final ConferenceInfoFragment fragment;

  private ConferenceInfoLoadErrorAction(ConferenceInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.c.b_2 create(ConferenceInfoFragment fragment) {
    return new ConferenceInfoLoadErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    // Hands the failure to handleDetailError. Any value that is not a Throwable fails the cast.
    fragment.handleDetailError((Throwable) e);
  }
}
