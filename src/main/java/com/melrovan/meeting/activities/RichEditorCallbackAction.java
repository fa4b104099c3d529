/*
 * Finish listener for the rich editor, bound to one RichEditorActivity. Each onFinish call
 * dismisses the activity's dialog, and create is the only factory.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.views.richeditor.RichEditorFinishListener;

final class RichEditorCallbackAction implements RichEditorFinishListener {
  private final RichEditorActivity activity;

  private RichEditorCallbackAction(RichEditorActivity activity) {
    this.activity = activity;
  }

  public static RichEditorFinishListener create(RichEditorActivity activity) {
    return new RichEditorCallbackAction(activity);
  }

  @Override public void onFinish() {
    activity.dismissDialog();
  }
}
