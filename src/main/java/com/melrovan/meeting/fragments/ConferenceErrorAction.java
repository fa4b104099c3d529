/*
 * Rx error callback that hands each emitted Throwable to the static ConferenceFragment.logError;
 * it holds no state, so getInstance returns one shared instance.
 */
package com.melrovan.meeting.fragments;

final class ConferenceErrorAction implements rx.functions.Action1 {

  private static final ConferenceErrorAction instance = new ConferenceErrorAction();

  private ConferenceErrorAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object e) {
    ConferenceFragment.logError((Throwable) e);
  }
}
