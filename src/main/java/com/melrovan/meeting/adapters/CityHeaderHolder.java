/*
 * Row holder that wraps an item view and keeps its owning CityListAdapter; it binds no child
 * views.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CityHeaderHolder extends RecyclerView.ViewHolder {

  final CityListAdapter adapter;

  CityHeaderHolder(CityListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
