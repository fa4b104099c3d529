/*
 * On any toolbar menu click, posts the typed price unchanged as a CityBundle with code 4 on the
 * default EventBus and closes the price screen.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melrovan.meeting.events.CityBundle;

import org.greenrobot.eventbus.EventBus;

class PriceMenuClickListener implements Toolbar.OnMenuItemClickListener {
    final SetConferencePriceActivity activity;

    PriceMenuClickListener(SetConferencePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        EventBus.getDefault().post(new CityBundle(4, this.activity.editPriceContent.getText().toString()));
        this.activity.finish();
        return true;
    }
}
