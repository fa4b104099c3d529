/*
 * Rx error callback that casts each emitted value to Throwable and hands it to
 * MyOrderFragment.handleError.
 */
package com.melrovan.meeting.fragments;

final class MyOrderErrorAction implements rx.functions.Action1 {

  private final MyOrderFragment fragment;

  private MyOrderErrorAction(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MyOrderFragment fragment) {
    return new MyOrderErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleError((Throwable) e);
  }
}
