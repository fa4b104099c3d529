/*
 * Opens DutyListActivity for a post, after first telling the adapter's event dispatcher which row
 * position was tapped.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.activities.DutyListActivity;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;

class DutyOpenListener implements View.OnClickListener {

  final WorkGroupListAdapter adapter;
  final int position;
  final SheetPostInfoObj post;

  DutyOpenListener(WorkGroupListAdapter adapter, int position, SheetPostInfoObj post) {
    this.adapter = adapter;
    this.position = position;
    this.post = post;
  }

  public void onClick(View v) {
    // The dispatcher is optional, and the activity starts whether or not one is set.
    if (adapter.eventDispatcher != null) {
      adapter.eventDispatcher.onPageChanged(position);
    }
    DutyListActivity.start(adapter.context, post);
  }
}
