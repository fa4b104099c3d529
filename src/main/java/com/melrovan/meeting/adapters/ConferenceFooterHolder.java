/*
 * Footer row holder for ConferenceListAdapter that wraps the item view and keeps the adapter; it
 * binds no child views.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ConferenceFooterHolder extends RecyclerView.ViewHolder {

  final ConferenceListAdapter adapter;

  ConferenceFooterHolder(ConferenceListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
