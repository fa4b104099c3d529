package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.TicketUrlResponse;

import rx.functions.Func1;

/**
 * Holds no state, so one shared instance serves all callers. It maps a TicketUrlResponse through
 * the static OrderSuccessActivity.buildTicketDownload.
 */
final class OrderSuccessTicketMapper implements Func1 {
  private static final OrderSuccessTicketMapper INSTANCE = new OrderSuccessTicketMapper();

  private OrderSuccessTicketMapper() {}

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override public Object call(Object value) {
    return OrderSuccessActivity.buildTicketDownload((TicketUrlResponse) value);
  }
}
