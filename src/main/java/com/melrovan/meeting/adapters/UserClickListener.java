/*
 * Listener built by create for a UserListAdapter; each click goes with its view to the adapter's
 * onSelectClick.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

final class UserClickListener implements View.OnClickListener {
  private final UserListAdapter adapter;

  private UserClickListener(UserListAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(UserListAdapter adapter) {
    return new UserClickListener(adapter);
  }

  @Override public void onClick(View v) {
    adapter.onSelectClick(v);
  }
}
