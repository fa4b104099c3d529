/*
 * Hands the reply to an add-guest request to the guest list screen.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

/**
 * Success callback routed to onAddGuestResult. The value must be a BaseResponse.
 */
final class GuestListBaseResponseAction implements Action1 {
  /**
   * Each create call builds a new action that holds the GuestListActivity strongly for as long as
   * the action is referenced.
   */
  private final GuestListActivity activity;

  private GuestListBaseResponseAction(GuestListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GuestListActivity activity) {
    return new GuestListBaseResponseAction(activity);
  }

  @Override
  public void call(Object value) {
   activity.onAddGuestResult((BaseResponse) value);
  }
}
