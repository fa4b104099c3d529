/*
 * Error callback for image uploads in the rich editor, bound to one RichEditorActivity by create.
 * A value that is not a Throwable fails the cast.
 */
package com.melrovan.meeting.activities;

import rx.functions.Action1;

/**
 * Passes each value to RichEditorActivity.handleUploadError as a Throwable.
 */
final class RichEditorErrorAction implements Action1 {
  private final RichEditorActivity activity;

  private RichEditorErrorAction(RichEditorActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RichEditorActivity activity) {
    return new RichEditorErrorAction(activity);
  }

  @Override public void call(Object value) {
    activity.handleUploadError((Throwable) value);
  }
}
