/*
 * Adapts an RxJava Action1 to GroupSettingActivity: each emitted item is cast to
 * GroupMemberListResponse and handed to onMembersLoaded.
 */
package com.melrovan.meeting.chat.activities;

import com.melrovan.meeting.api.models.GroupMemberListResponse;

import rx.functions.Action1;

final class GroupMembersLoadAction implements Action1 {
  private final GroupSettingActivity activity;

  private GroupMembersLoadAction(GroupSettingActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GroupSettingActivity activity) {
    return new GroupMembersLoadAction(activity);
  }

  @Override
  public void call(Object o) {
    // An item of any other type fails this cast with a ClassCastException.
    activity.onMembersLoaded((GroupMemberListResponse) o);
  }
}
