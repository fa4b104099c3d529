package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes Throwables to MyCollectionActivity.access$6700; MyCollectionErrorAction uses access$6600
 * instead.
 */
final class MyCollectionFailureAction implements b_2 {
  private final MyCollectionActivity activity;

  private MyCollectionFailureAction(MyCollectionActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(MyCollectionActivity activity) {
    return new MyCollectionFailureAction(activity);
  }

  @Override public void call(Object value) {
    MyCollectionActivity.access$6700(activity, (Throwable) value);
  }
}
