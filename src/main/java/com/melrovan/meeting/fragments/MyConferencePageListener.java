/*
 * Paging callbacks for MyConferenceFragment: pull-to-refresh reloads conferences of the fragment's
 * type, read at refresh time; load-more and scroll events do nothing, so the list is never paged.
 */
package com.melrovan.meeting.fragments;

import android.view.View;

import com.melrovan.meeting.utils.refresh.PagingListener;

class MyConferencePageListener implements PagingListener {
  final MyConferenceFragment fragment;

  MyConferencePageListener(MyConferenceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(View view) {
    fragment.loadConferences(fragment.type);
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
