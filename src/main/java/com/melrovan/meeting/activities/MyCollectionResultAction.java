package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Forwards each value to MyCollectionActivity.onRemoveResult as a BaseResponse; any other type
 * throws ClassCastException.
 */
final class MyCollectionResultAction implements Action1 {
  private final MyCollectionActivity activity;

  private MyCollectionResultAction(MyCollectionActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyCollectionActivity activity) {
    return new MyCollectionResultAction(activity);
  }

  @Override public void call(Object value) {
    activity.onRemoveResult((BaseResponse) value);
  }
}
