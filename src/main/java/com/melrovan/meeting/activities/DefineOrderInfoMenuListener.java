/*
 * Toolbar handler that returns the chosen fields: on any menu click it posts a CityBundle of type
 * 6 holding activity.selectedInfoList on the default EventBus, then closes the screen.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melrovan.meeting.events.CityBundle;

import org.greenrobot.eventbus.EventBus;

class DefineOrderInfoMenuListener implements Toolbar.OnMenuItemClickListener{


    final DefineOrderInfoActivity activity;

    DefineOrderInfoMenuListener(final DefineOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        EventBus.getDefault().post(new CityBundle(6,activity.selectedInfoList));

        activity.finish();

        return true;
    }
}
