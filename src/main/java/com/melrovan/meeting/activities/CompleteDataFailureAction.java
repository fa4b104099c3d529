/*
 * Failure handler for CompleteDataActivity's submit request: it casts the error item to Throwable
 * and hands it to onSubmitFailure on the activity it was created with.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

final class CompleteDataFailureAction implements Action1 {
  private final CompleteDataActivity activity;

  private CompleteDataFailureAction(CompleteDataActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompleteDataActivity activity) {
    return new CompleteDataFailureAction(activity);
  }

  @Override public void call(Object object) {
    activity.onSubmitFailure((Throwable) object);
  }
}
