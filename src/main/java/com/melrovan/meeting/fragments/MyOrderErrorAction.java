package com.melrovan.meeting.fragments;

final class MyOrderErrorAction implements rx.c.b_2 {

  private final MyOrderFragment fragment;

  private MyOrderErrorAction(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.c.b_2 create(MyOrderFragment fragment) {
    return new MyOrderErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    // Hands the failure to the fragment. Any value that is not a Throwable fails the cast.
    fragment.handleError((Throwable) e);
  }
}
