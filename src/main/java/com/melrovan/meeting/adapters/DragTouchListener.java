/*
 * Starts a drag of its row as soon as a finger touches the view, by handing the stored holder to
 * the adapter's dragStartListener on ACTION_DOWN.
 */
package com.melrovan.meeting.adapters;

import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {

  final WorkDutyEditListAdapter adapter;
  final RecyclerView.ViewHolder holder;

  DragTouchListener(WorkDutyEditListAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public boolean onTouch(View v, MotionEvent event) {
    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
      adapter.dragStartListener.onStartDrag(holder);
    }
    // Returning false leaves the touch unconsumed, so the view's own click and touch handling
    // still runs.
    return false;
  }
}
