/*
 * Toolbar handler for DutyListActivity: any menu item click opens DutyDetailListActivity through
 * its launch helper with the activity's postInfo, and returns true to consume the click.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class DutyListMenuListener implements Toolbar.OnMenuItemClickListener{


    final DutyListActivity activity;

    DutyListMenuListener(final DutyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DutyDetailListActivity.launch(activity,activity.postInfo);
        return true;
    }
}
