/*
 * Passes a loaded account entry list, received as an Action1 value, to the account detail screen's
 * onDetailsLoaded.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.AccountListResponse;

import rx.functions.Action1;

final class MyAccountDetailListResponseAction implements Action1 {
  private final MyAccountDetailActivity activity;

  private MyAccountDetailListResponseAction(MyAccountDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MyAccountDetailActivity activity) {
    return new MyAccountDetailListResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Values that are not an AccountListResponse throw ClassCastException.
    activity.onDetailsLoaded((AccountListResponse) value);
  }
}
