package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.TicketUrlResponse;

import rx.c.d_2;

/**
 * Holds no state, so one shared instance serves all callers. It maps a TicketUrlResponse through
 * the static OrderSuccessActivity.access$4500.
 */
final class OrderSuccessTicketMapper implements d_2 {
  private static final OrderSuccessTicketMapper INSTANCE = new OrderSuccessTicketMapper();

  private OrderSuccessTicketMapper() {}

  public static d_2 instance() {
    return INSTANCE;
  }

  @Override public Object a(Object value) {
    return OrderSuccessActivity.access$4500((TicketUrlResponse) value);
  }
}
