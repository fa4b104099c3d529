/*
 * Flips whether a post's duty list is expanded, then refreshes the whole list so
 * WorkSheetPreviewAdapter rebinds every card with the new flag.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;

class ExpandClickListener implements View.OnClickListener {

  final WorkSheetPreviewAdapter adapter;
  final SheetPostInfoObj obj;

  ExpandClickListener(WorkSheetPreviewAdapter adapter, SheetPostInfoObj obj) {
    this.adapter = adapter;
    this.obj = obj;
  }

  public void onClick(View v) {
    obj.setClickExpand(!(obj.isClickExpand()));
    adapter.notifyDataSetChanged();
  }
}
