/*
 * Submit listener for the rich editor, bound to one RichEditorActivity. The private constructor
 * leaves create as the only way to build one, so every submission goes to that activity.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.views.richeditor.RichEditorSubmitListener;

/**
 * Hands the submitted string unchanged to RichEditorActivity.openImagePreview, together with the
 * activity.
 */
final class RichEditorTextAction implements RichEditorSubmitListener {
  private final RichEditorActivity activity;

  private RichEditorTextAction(RichEditorActivity activity) {
    this.activity = activity;
  }

  public static RichEditorSubmitListener create(RichEditorActivity activity) {
    return new RichEditorTextAction(activity);
  }

  @Override public void onSubmit(String input) {
    activity.openImagePreview(input);
  }
}
