/*
 * Row holder that wraps an item view and keeps its owning ConferenceListAdapter; no child views
 * are bound here.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ConferenceViewHolder extends RecyclerView.ViewHolder {

  final ConferenceListAdapter adapter;

  ConferenceViewHolder(ConferenceListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
