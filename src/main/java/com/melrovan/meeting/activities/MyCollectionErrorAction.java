package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes Throwables to MyCollectionActivity.showLoadError, a separate path from the showError that
 * MyCollectionFailureAction uses.
 */
final class MyCollectionErrorAction implements Action1 {
  private final MyCollectionActivity activity;

  private MyCollectionErrorAction(MyCollectionActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyCollectionActivity activity) {
    return new MyCollectionErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.showLoadError((Throwable) value);
  }
}
