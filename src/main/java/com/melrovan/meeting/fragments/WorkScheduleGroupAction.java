/*
 * Rx success callback that casts each emitted value to GetGroupInfoResponse and passes it to
 * WorkScheduleFragment.onGroupInfoLoaded; a value of another type fails the cast with
 * ClassCastException.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.GetGroupInfoResponse;

final class WorkScheduleGroupAction implements rx.functions.Action1 {

  private final WorkScheduleFragment fragment;

  private WorkScheduleGroupAction(WorkScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(WorkScheduleFragment fragment) {
    return new WorkScheduleGroupAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.onGroupInfoLoaded((GetGroupInfoResponse) response);
  }
}
