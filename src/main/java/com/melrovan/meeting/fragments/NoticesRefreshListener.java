/*
 * Pull-to-refresh reloads NoticesFragment through loadNotices; the load-more and scroll callbacks
 * are empty, so the notice list is never paged from here.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class NoticesRefreshListener implements PagingListener {

  final NoticesFragment fragment;

  NoticesRefreshListener(NoticesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(View view) {
    fragment.loadNotices();
  }

  @Override
  public void onLoadMore(View view) {
  }

  @Override
  public void onScrollUp(int dy) {
  }

  @Override
  public void onScrollDown(int dy) {
  }
}
