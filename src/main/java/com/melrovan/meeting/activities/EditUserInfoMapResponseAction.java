/*
 * Pairs a save response with the parameter map captured at creation, so the edit profile screen's
 * onCommonInfoSaved sees both.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import java.util.Map;

import rx.functions.Action1;

final class EditUserInfoMapResponseAction implements Action1 {
  private final EditUserInfoActivity activity;

  /**
   * The same Map reference passed to create is kept, so later changes to it show when call runs.
   */
  private final Map params;
  private EditUserInfoMapResponseAction(EditUserInfoActivity activity, Map params) {
    this.activity = activity;
    this.params = params;
  }

  public static Action1 create(EditUserInfoActivity activity, Map params) {
    return new EditUserInfoMapResponseAction(activity, params);
  }

  @Override
  public void call(Object value) {
    activity.onCommonInfoSaved(params, (BaseResponse) value);
  }
}
