/*
 * Upload error handler that casts the failure item to Throwable and forwards it to onUploadFailure
 * on the CompleteDataActivity given to create.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CompleteDataUploadFailureAction implements Action1 {
  private final CompleteDataActivity activity;

  private CompleteDataUploadFailureAction(CompleteDataActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompleteDataActivity activity) {
    return new CompleteDataUploadFailureAction(activity);
  }

  @Override public void call(Object object) {
    activity.onUploadFailure((Throwable) object);
  }
}
