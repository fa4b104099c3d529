/*
 * Drives MyOrderFragment's order paging: both refresh and load-more reload with the fragment's
 * current type and keyword, differing in page and refresh flag; scroll events are ignored.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class MyOrderPageListener implements PagingListener {
  final MyOrderFragment fragment;

  MyOrderPageListener(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(View view) {
    // Reset before the load so a refresh starts from page 1 whatever was loaded before.
    fragment.page = 1;
    fragment.loadOrders(fragment.type, fragment.keyword, true);
  }

  @Override
  public void onLoadMore(View view) {
    // Advanced before loading; MyOrderFragment gives it back if that load fails.
    fragment.page++;
    fragment.loadOrders(fragment.type, fragment.keyword, false);
  }

  @Override
  public void onScrollUp(int dy) {
  }

  @Override
  public void onScrollDown(int dy) {
  }
}
