/*
 * Rx error callback that casts each emitted value to Throwable and passes it to handleError on the
 * TicketCertificateListFragment given at creation.
 */
package com.melrovan.meeting.fragments;

final class TicketCertificateErrorAction implements rx.functions.Action1 {

  private final TicketCertificateListFragment fragment;

  private TicketCertificateErrorAction(TicketCertificateListFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(TicketCertificateListFragment fragment) {
    return new TicketCertificateErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.handleError((Throwable) e);
  }
}
