/*
 * Saves a duty description from DutyDetailEditActivity, reports it over the default EventBus as a
 * SheetSession, then closes the screen. The static DutyDetailEditActivity.isEditMode flag decides
 * whether the existing duty is updated or a new one is built.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.events.SheetSession;

import org.greenrobot.eventbus.EventBus;

class DutyDetailSaveListener implements Toolbar.OnMenuItemClickListener{


    final DutyDetailEditActivity activity;

    DutyDetailSaveListener(final DutyDetailEditActivity activity){
        this.activity = activity;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Edit mode reuses activity.duty, so that field must already be set; the updated summary
        // is posted with type 5.
        if(DutyDetailEditActivity.isEditMode){
            activity.duty.setDutySummary(activity.editDutyDetail.getText().toString());

            EventBus.getDefault().post(new SheetSession(5,activity.duty));

        }else{

            // A new duty gets id 0 and is posted with type 6; whatever activity.duty held before
            // is replaced.
            activity.duty=new SheetDutyObj();
            activity.duty.setDutyId(0);
            activity.duty.setDutySummary(activity.editDutyDetail.getText().toString());
            EventBus.getDefault().post(new SheetSession(6,activity.duty));

        }

        activity.finish();

        return true;
    }
}
