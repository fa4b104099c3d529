/*
 * Error callback bound to one MyCollectionActivity through the static create factory. If a
 * non-Throwable value arrives, the cast in call throws ClassCastException before showError runs.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes Throwables to MyCollectionActivity.showError; MyCollectionErrorAction uses showLoadError
 * instead.
 */
final class MyCollectionFailureAction implements Action1 {
  private final MyCollectionActivity activity;

  private MyCollectionFailureAction(MyCollectionActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyCollectionActivity activity) {
    return new MyCollectionFailureAction(activity);
  }

  @Override public void call(Object value) {
    activity.showError((Throwable) value);
  }
}
