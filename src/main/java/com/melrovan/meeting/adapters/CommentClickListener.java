/*
 * Passes the clicked comment to the owning MeetingCommentAdapter's listener; if no listener is
 * set, the click does nothing.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.api.models.objs.CommentObj;

class CommentClickListener implements View.OnClickListener {

  final MeetingCommentAdapter adapter;
  final CommentObj comment;

  CommentClickListener(MeetingCommentAdapter adapter, CommentObj comment) {
    this.adapter = adapter;
    this.comment = comment;
  }

  public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onCommentReceived(comment);
    }
  }
}
