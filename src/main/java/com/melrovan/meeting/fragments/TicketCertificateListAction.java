/*
 * Rx success callback that casts each emitted value to TicketCertificateResponse and passes it to
 * TicketCertificateListFragment.showTickets; a value of any other type fails the cast with
 * ClassCastException.
 */
package com.melrovan.meeting.fragments;

import com.melrovan.meeting.api.models.TicketCertificateResponse;

final class TicketCertificateListAction implements rx.functions.Action1 {

  private final TicketCertificateListFragment fragment;

  private TicketCertificateListAction(TicketCertificateListFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(TicketCertificateListFragment fragment) {
    return new TicketCertificateListAction(fragment);
  }

  @Override
  public void call(Object response) {
    fragment.showTickets((TicketCertificateResponse) response);
  }
}
