/*
 * Rx error callback that casts each emitted value to Throwable and passes it to
 * NoticesFragment.handleError.
 */
package com.melrovan.meeting.fragments;

final class NoticesErrorAction implements rx.functions.Action1 {

  private final NoticesFragment fragment;

  private NoticesErrorAction(NoticesFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NoticesFragment fragment) {
    return new NoticesErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleError((Throwable) e);
  }
}
