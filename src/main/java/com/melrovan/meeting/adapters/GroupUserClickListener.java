/*
 * Reports a tap on a group user row by wrapping the row position and the adapter's post in a new
 * SheetRecord, which goes to the adapter's listener if one is set.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.events.SheetRecord;

class GroupUserClickListener implements View.OnClickListener {

  final WorkGroupUserAdapter adapter;
  final int position;

  GroupUserClickListener(WorkGroupUserAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onUserSelected(new SheetRecord(position, adapter.post));
    }
  }
}
