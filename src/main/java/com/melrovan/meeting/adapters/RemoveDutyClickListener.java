package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RemoveDutyClickListener implements View.OnClickListener {

  final WorkDutyEditListAdapter adapter;
  final RecyclerView.ViewHolder holder;

  RemoveDutyClickListener(WorkDutyEditListAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  /**
   * The position is the holder's at click time, so a row moved by a drag removes its own duty.
   */
  public void onClick(View v) {
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    adapter.duties.remove(position);
    adapter.notifyDataSetChanged();
  }
}
