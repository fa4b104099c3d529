/*
 * Rx error callback that casts each emitted value to Throwable and hands it to onLoadFailed on the
 * WorkScheduleFragment given at creation.
 */
package com.melrovan.meeting.fragments;

final class WorkScheduleErrorAction implements rx.functions.Action1 {

  private final WorkScheduleFragment fragment;

  private WorkScheduleErrorAction(WorkScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(WorkScheduleFragment fragment) {
    return new WorkScheduleErrorAction(fragment);
  }

  @Override
  public void call(Object e) {
    fragment.onLoadFailed((Throwable) e);
  }
}
