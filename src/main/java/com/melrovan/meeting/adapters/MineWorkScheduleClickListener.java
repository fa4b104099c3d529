/*
 * One shared, stateless listener serves every row, and each click passes only the clicked view to
 * the static MineWorkScheduleAdapter.toggleDone.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

final class MineWorkScheduleClickListener implements View.OnClickListener {
  private static final MineWorkScheduleClickListener INSTANCE = new MineWorkScheduleClickListener();

  private MineWorkScheduleClickListener() {

  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View v) {
    MineWorkScheduleAdapter.toggleDone(v);
  }
}
