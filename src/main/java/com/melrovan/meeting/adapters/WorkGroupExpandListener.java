package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;

class WorkGroupExpandListener implements View.OnClickListener {

  final WorkGroupListAdapter adapter;
  final RecyclerView.ViewHolder holder;
  final SheetPostInfoObj post;

  WorkGroupExpandListener(WorkGroupListAdapter adapter, RecyclerView.ViewHolder holder,
      SheetPostInfoObj post) {
    this.adapter = adapter;
    this.holder = holder;
    this.post = post;
  }

  /**
   * The stored holder must be a WorkGroupListAdapter$ViewHolder or the cast throws. Only that
   * row's worker list is rebuilt.
   */
  public void onClick(View v) {
    adapter.setupWorkerList(((WorkGroupListAdapter$ViewHolder) holder).flWorkerList,
        post.getPersonDtos(), true, post);
  }
}
