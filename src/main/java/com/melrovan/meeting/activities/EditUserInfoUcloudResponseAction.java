/*
 * Passes the upload result for the avatar, received as an Action1 value, to the edit profile
 * screen's onAvatarUploaded.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

final class EditUserInfoUcloudResponseAction implements Action1 {
  private final EditUserInfoActivity activity;

  private EditUserInfoUcloudResponseAction(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(EditUserInfoActivity activity) {
    return new EditUserInfoUcloudResponseAction(activity);
  }

  @Override
  public void call(Object value) {
    // Only an UcloudResponse or null gets through the cast; other types throw ClassCastException.
    activity.onAvatarUploaded((UcloudResponse) value);
  }
}
