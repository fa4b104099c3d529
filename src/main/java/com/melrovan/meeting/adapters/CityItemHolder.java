/*
 * Wraps an item view and keeps the owning CityListAdapter, like the header holder, and binds no
 * child views.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CityItemHolder extends RecyclerView.ViewHolder {

  final CityListAdapter adapter;

  CityItemHolder(CityListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
