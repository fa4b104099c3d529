/*
 * Success callback for image uploads in the rich editor, bound to one RichEditorActivity by
 * create. Each emitted response is cast and then added to the editor's content.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.api.models.UcloudResponse;

import rx.functions.Action1;

/**
 * Forwards each value to RichEditorActivity.addImagesToEditor as a UcloudResponse; other types
 * throw ClassCastException.
 */
final class RichEditorUcloudAction implements Action1 {
  private final RichEditorActivity activity;

  private RichEditorUcloudAction(RichEditorActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RichEditorActivity activity) {
    return new RichEditorUcloudAction(activity);
  }

  @Override public void call(Object value) {
    activity.addImagesToEditor((UcloudResponse) value);
  }
}
