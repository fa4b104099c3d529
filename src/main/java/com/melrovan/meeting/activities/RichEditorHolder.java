/*
 * Stores a RichEditorActivity and a Context, both given at construction and kept unchanged.
 */
package com.melrovan.meeting.activities;

import android.content.Context;

public class RichEditorHolder {

  final RichEditorActivity activity;
  private Context context;

  public RichEditorHolder(RichEditorActivity activity, Context context) {
    this.activity = activity;
    this.context = context;
  }

}
