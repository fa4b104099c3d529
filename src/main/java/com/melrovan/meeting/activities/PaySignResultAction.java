package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.SignSuccessResponse;

import rx.c.b_2;

/**
 * Routes each SignSuccessResponse back to the poll task that issued the request.
 */
final class PaySignResultAction implements b_2 {
  private final PaySignPollTask task;

  private PaySignResultAction(PaySignPollTask task) {
    this.task = task;
  }

  public static b_2 create(PaySignPollTask task) {
    return new PaySignResultAction(task);
  }

  @Override public void call(Object value) {
    task.onSignResponse((SignSuccessResponse) value);
  }
}
