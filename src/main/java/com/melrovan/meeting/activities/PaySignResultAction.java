/*
 * Links each poll result to its PaySignPollTask. It casts the value to SignSuccessResponse and
 * calls onSignResponse, which acts only on a success whose state is "1".
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignSuccessResponse;

import rx.functions.Action1;

final class PaySignResultAction implements Action1 {
  private final PaySignPollTask task;

  private PaySignResultAction(PaySignPollTask task) {
    this.task = task;
  }

  public static Action1 create(PaySignPollTask task) {
    return new PaySignResultAction(task);
  }

  @Override public void call(Object value) {
    task.onSignResponse((SignSuccessResponse) value);
  }
}
