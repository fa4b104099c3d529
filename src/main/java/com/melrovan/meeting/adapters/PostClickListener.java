/*
 * Reports a tap on a post row by building a SheetSession for the post, stamping it with the row
 * position through setState, and passing it to the adapter's event dispatcher if one is set.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.events.SheetSession;

class PostClickListener implements View.OnClickListener {

  final WorkGroupListAdapter adapter;
  final SheetPostInfoObj post;
  final int position;

  PostClickListener(WorkGroupListAdapter adapter, SheetPostInfoObj post, int position) {
    this.adapter = adapter;
    this.post = post;
    this.position = position;
  }

  public void onClick(View v) {
    SheetSession session = new SheetSession(0, null, post);
    session.setState(position);
    if (adapter.eventDispatcher != null) {
      adapter.eventDispatcher.onSheetSelected(session);
    }
  }
}
