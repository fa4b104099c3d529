/*
 * Toolbar menu handler that publishes the current choice and closes the screen. It returns true so
 * the click counts as consumed.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melrovan.meeting.events.CityBundle;

import org.greenrobot.eventbus.EventBus;

class MeetingTypeMenuClickListener implements Toolbar.OnMenuItemClickListener {
  final ChooseMeetingTypeActivity activity;

  MeetingTypeMenuClickListener(ChooseMeetingTypeActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    // A CityBundle with the constant 3 and the selected type is posted on the default EventBus
    // only when something is selected. finish runs either way.
    if (activity.selectedType != null) {
      EventBus.getDefault().post(new CityBundle(3, activity.selectedType));
    }
    activity.finish();
    return true;
  }
}
