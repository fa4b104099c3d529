/*
 * Pairs a save response with the parameter map captured at creation and passes both to the edit
 * profile screen's onCompanyInfoSaved.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import java.util.Map;

import rx.functions.Action1;

final class EditUserInfoMapResultAction implements Action1 {
  private final EditUserInfoActivity activity;

  /**
   * The Map passed to create is kept by reference; changes made to it afterwards are visible when
   * call runs.
   */
  private final Map params;
  private EditUserInfoMapResultAction(EditUserInfoActivity activity, Map params) {
    this.activity = activity;
    this.params = params;
  }

  public static Action1 create(EditUserInfoActivity activity, Map params) {
    return new EditUserInfoMapResultAction(activity, params);
  }

  @Override
  public void call(Object value) {
    activity.onCompanyInfoSaved(params, (BaseResponse) value);
  }
}
