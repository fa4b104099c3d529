/*
 * Success handler for the ticket check: each emitted item is cast to CheckTicketResponse and
 * passed to handleResponse on the activity given to create. A value of another type throws before
 * reaching the activity.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.CheckTicketResponse;

import rx.functions.Action1;

final class CheckTicketResponseAction implements Action1 {
  private final CheckTicketResultActivity activity;

  private CheckTicketResponseAction(CheckTicketResultActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CheckTicketResultActivity activity) {
    return new CheckTicketResponseAction(activity);
  }

  @Override public void call(Object object) {
    activity.handleResponse((CheckTicketResponse) object);
  }
}
