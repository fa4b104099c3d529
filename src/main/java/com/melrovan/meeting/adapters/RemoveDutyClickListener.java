package com.melrovan.meeting.adapters;

import android.view.View;

class RemoveDutyClickListener implements View.OnClickListener {

  final WorkDutyEditListAdapter adapter;
  final int position;

  RemoveDutyClickListener(WorkDutyEditListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * The position is fixed at bind time. The full refresh rebinds every row, so each listener gets
   * its updated position.
   */
  public void onClick(View v) {
    adapter.duties.remove(position);
    adapter.notifyDataSetChanged();
  }
}
