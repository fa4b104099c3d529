/*
 * Handles the place screen's toolbar menu. It checks that a province, city and zone are chosen and
 * named and that detail text was typed, and shows a toast naming whichever check fails. On success
 * it posts a CityBundle with code 5, the detail text and the three levels on the default EventBus,
 * then finishes the activity.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.melrovan.meeting.events.CityBundle;

import org.greenrobot.eventbus.EventBus;

class PlaceMenuClickListener implements Toolbar.OnMenuItemClickListener {
    final SetMeetingPlaceActivity activity;

    PlaceMenuClickListener(SetMeetingPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Choosing a city that has no districts leaves zone null, so such a place is rejected here
        // as well.
        if(this.activity.province == null || this.activity.city == null || this.activity.zone == null) {
            Toast.makeText(this.activity, "会议地址不能为空", Toast.LENGTH_SHORT).show();
        } else if(!TextUtils.isEmpty(this.activity.zone.getName()) && !TextUtils.isEmpty(this.activity.city.getName()) && !TextUtils.isEmpty(this.activity.province.getName())) {
            if(TextUtils.isEmpty(this.activity.editDetailPlaceContent.getText().toString())) {
                Toast.makeText(this.activity, "详细位置不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Only the emptiness of the detail text is checked; its contents go into the
                // bundle as typed.
                CityBundle bundle = new CityBundle(5, this.activity.editDetailPlaceContent.getText().toString());
                bundle.setThirdCity(this.activity.zone);
                bundle.setSecondCity(this.activity.city);
                bundle.setFirstCity(this.activity.province);
                EventBus.getDefault().post(bundle);
                this.activity.finish();
            }
        } else {
            Toast.makeText(this.activity, "会议地址不能为空", Toast.LENGTH_SHORT).show();
        }

        // Returns true in every case, so the click counts as handled even when validation fails.
        return true;
    }
}
