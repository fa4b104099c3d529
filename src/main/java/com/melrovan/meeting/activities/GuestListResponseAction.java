/*
 * Passes a loaded guest list, received as an Action1 value, to the guest list screen's
 * onGuestsLoaded.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.GuestListResponse;

import rx.functions.Action1;

final class GuestListResponseAction implements Action1 {
  private final GuestListActivity activity;

  private GuestListResponseAction(GuestListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GuestListActivity activity) {
    return new GuestListResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not a GuestListResponse throw ClassCastException.
    activity.onGuestsLoaded((GuestListResponse) value);
  }
}
