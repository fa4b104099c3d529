/*
 * Toolbar menu handler for CreateMeetingActivity: any item click, whatever its id, calls
 * submitMeeting and returns true to mark the click as consumed.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class CreateMeetingMenuListener implements Toolbar.OnMenuItemClickListener{


    final CreateMeetingActivity activity;

    CreateMeetingMenuListener(final CreateMeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        activity.submitMeeting();

        return true;
    }
}
