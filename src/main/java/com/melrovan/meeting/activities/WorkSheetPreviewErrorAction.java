/*
 * Error callback for WorkSheetPreviewActivity's load: each item is cast to Throwable and given to
 * onLoadError on the activity captured by create.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class WorkSheetPreviewErrorAction implements Action1 {
  private final WorkSheetPreviewActivity activity;

  private WorkSheetPreviewErrorAction(WorkSheetPreviewActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WorkSheetPreviewActivity activity) {
    return new WorkSheetPreviewErrorAction(activity);
  }

  @Override public void call(Object object) {
    activity.onLoadError((Throwable) object);
  }
}
