/*
 * Stateless success callback that casts each emitted item to BaseResponse and passes it to the
 * static checkSuccess on BindBankCardActivity.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class BindBankCardResponseAction implements Action1 {
  /**
   * It holds no activity reference, so one shared instance serves every subscriber.
   */
  private static final BindBankCardResponseAction INSTANCE = new BindBankCardResponseAction();

  private BindBankCardResponseAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object object) {
    BindBankCardActivity.checkSuccess((BaseResponse) object);
  }
}
