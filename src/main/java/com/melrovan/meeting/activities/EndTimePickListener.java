/*
 * Handles the end-time picker for CreateMeetingActivity: it stores the picked date as millis and
 * as a Date, then updates the end-time label only if checkTimeOrder passes with the second flag
 * set.
 */
package com.melrovan.meeting.activities;

import java.util.Date;

import cn.timeface.common.utils.DateUtils;
import com.melrovan.meeting.views.pickerview.OnTimeSelectListener;

class EndTimePickListener implements OnTimeSelectListener{

    final CreateMeetingActivity activity;


    EndTimePickListener(final CreateMeetingActivity activity){
        this.activity = activity;
    }


    @Override
    public void onTimeSelect(Date date) {

        activity.endMillis = date.getTime();

        activity.endDate = date;

        // If the check fails, the end fields keep the rejected date and only the label stays as it
        // was.
        if(activity.checkTimeOrder(false,true,false)) {

            activity.tvTimeEnd.setText(DateUtils.format(activity.endMillis));
        }

    }
}
