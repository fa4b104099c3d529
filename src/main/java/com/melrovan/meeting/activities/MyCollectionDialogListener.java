/*
 * Paging callbacks for MyCollectionActivity in which only pull-to-refresh does anything. It
 * reloads through loadCollections, while load-more and scroll events are ignored.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class MyCollectionDialogListener implements PagingListener {
  final MyCollectionActivity activity;

  MyCollectionDialogListener(MyCollectionActivity activity) {this.activity = activity;}

  @Override public void onRefresh(View view) {
    activity.loadCollections();
  }

  @Override public void onLoadMore(View view) {

  }

  @Override public void onScrollUp(int dy) {

  }

  @Override public void onScrollDown(int dy) {

  }
}
