/*
 * Rx error callback that casts each emitted value to Throwable and passes it to handleError on the
 * MyConferenceFragment given at creation.
 */
package com.melrovan.meeting.fragments;

final class MyConferenceErrorAction implements rx.functions.Action1 {

  private final MyConferenceFragment fragment;

  private MyConferenceErrorAction(MyConferenceFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MyConferenceFragment fragment) {
    return new MyConferenceErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleError((Throwable) e);
  }
}
