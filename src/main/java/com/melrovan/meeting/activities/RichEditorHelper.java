/*
 * Holds a reference to one RichEditorActivity, given at construction.
 */
package com.melrovan.meeting.activities;

public class RichEditorHelper {

  final RichEditorActivity activity;

  public RichEditorHelper(RichEditorActivity activity) {
    this.activity = activity;
  }

}
