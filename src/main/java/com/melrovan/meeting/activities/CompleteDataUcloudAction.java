/*
 * Upload result handler for CompleteDataActivity: each emitted item is cast to UcloudResponse and
 * passed to handleUploadResponse on the activity captured by create. A differently typed item
 * fails the cast.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

final class CompleteDataUcloudAction implements Action1 {
  private final CompleteDataActivity activity;

  private CompleteDataUcloudAction(CompleteDataActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompleteDataActivity activity) {
    return new CompleteDataUcloudAction(activity);
  }

  @Override public void call(Object object) {
    activity.handleUploadResponse((UcloudResponse) object);
  }
}
