/*
 * Hands the reply to a delete-guest request to the guest list screen.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Success callback routed to onDeleteGuestResult, kept separate from the action response path.
 */
final class GuestListOperationResponseAction implements Action1 {
  /**
   * Each create call returns a new action that holds the given activity strongly while the action
   * is referenced.
   */
  private final GuestListActivity activity;

  private GuestListOperationResponseAction(GuestListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GuestListActivity activity) {
    return new GuestListOperationResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    activity.onDeleteGuestResult((BaseResponse) value);
  }
}
