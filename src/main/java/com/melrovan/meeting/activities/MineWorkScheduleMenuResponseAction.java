/*
 * Pairs a schedule save reply with the menu item captured at creation and passes both to the work
 * schedule screen's handleSaveResponse.
 */
package com.melrovan.meeting.activities;

import android.view.MenuItem;

import com.melrovan.meeting.api.models.base.BaseResponse;

import rx.functions.Action1;

final class MineWorkScheduleMenuResponseAction implements Action1 {
  private final MineWorkScheduleActivity activity;

  /**
   * Kept from create so the reply handler can act on the item that started the save.
   */
  private final MenuItem menuItem;
  private MineWorkScheduleMenuResponseAction(MineWorkScheduleActivity activity, MenuItem menuItem) {
    this.activity = activity;
    this.menuItem = menuItem;
  }

  public static Action1 create(MineWorkScheduleActivity activity, MenuItem menuItem) {
    return new MineWorkScheduleMenuResponseAction(activity, menuItem);
  }

  @Override
  public void call(Object value) {
   // Values that are not a BaseResponse throw ClassCastException.
   activity.handleSaveResponse(menuItem, (BaseResponse) value);
  }
}
