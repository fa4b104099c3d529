/*
 * Mirrors every text change from the rich editor into RichEditorActivity.html, which the menu
 * handler later posts.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.views.richeditor.RichEditorTextChangeListener;

class RichEditorContentListener implements RichEditorTextChangeListener {

  final RichEditorActivity activity;

  RichEditorContentListener(RichEditorActivity activity) {this.activity = activity;}

  @Override public void onTextChange(String text) {
    activity.html = text;
  }

}
