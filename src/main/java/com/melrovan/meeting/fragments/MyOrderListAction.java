/*
 * Rx success callback that casts each emitted value to OrderListResponse and passes it to
 * MyOrderFragment.handleListResponse along with the refresh flag fixed when the action was
 * created.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.OrderListResponse;

final class MyOrderListAction implements rx.functions.Action1 {

  private final MyOrderFragment fragment;
  private final boolean refresh;

  private MyOrderListAction(MyOrderFragment fragment, boolean refresh) {
    this.fragment = fragment;
    this.refresh = refresh;
  }

  public static rx.functions.Action1 create(MyOrderFragment fragment, boolean refresh) {
    return new MyOrderListAction(fragment, refresh);
  }

  @Override
  public void call(Object response) {
    fragment.handleListResponse(refresh, ((OrderListResponse) response));
  }
}
