package com.melrovan.meeting.activities;

import rx.c.b_2;

/**
 * Passes each value to RichEditorActivity.access$6700 as a Throwable.
 */
final class RichEditorErrorAction implements b_2 {
  private final RichEditorActivity activity;

  private RichEditorErrorAction(RichEditorActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RichEditorActivity activity) {
    return new RichEditorErrorAction(activity);
  }

  @Override public void call(Object value) {
    RichEditorActivity.access$6700(activity, (Throwable) value);
  }
}
