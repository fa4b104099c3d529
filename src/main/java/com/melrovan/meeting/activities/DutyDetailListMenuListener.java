/*
 * Toolbar handler for DutyDetailListActivity: every menu item click, whichever item it is, calls
 * saveDuties and returns true to report the click as handled.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class DutyDetailListMenuListener implements Toolbar.OnMenuItemClickListener{


    final DutyDetailListActivity activity;

    DutyDetailListMenuListener(final DutyDetailListActivity activity){
        this.activity = activity;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        activity.saveDuties();

        return true;
    }
}
