/*
 * Success callback for loading the collection list, bound to one MyCollectionActivity. The private
 * constructor makes create the only factory, and each call forwards the cast response to the
 * activity.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.CollectListResponse;

import rx.functions.Action1;

/**
 * Hands each value to MyCollectionActivity.onCollectionsLoaded as a CollectListResponse; other
 * types throw ClassCastException.
 */
final class MyCollectionListAction implements Action1 {
  private final MyCollectionActivity activity;

  private MyCollectionListAction(MyCollectionActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyCollectionActivity activity) {
    return new MyCollectionListAction(activity);
  }

  @Override public void call(Object value) {
    activity.onCollectionsLoaded((CollectListResponse) value);
  }
}
