/*
 * Success handler for the meeting type request: each emitted item is cast to
 * MeetingTypeListResponse and handed to handleMeetingTypes on the ChooseMeetingTypeActivity given
 * to create, which fills in the screen.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.MeetingTypeListResponse;

import rx.functions.Action1;

final class MeetingTypeListAction implements Action1 {
  private final ChooseMeetingTypeActivity activity;

  private MeetingTypeListAction(ChooseMeetingTypeActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ChooseMeetingTypeActivity activity) {
    return new MeetingTypeListAction(activity);
  }

  @Override public void call(Object object) {
    activity.handleMeetingTypes((MeetingTypeListResponse) object);
  }
}
