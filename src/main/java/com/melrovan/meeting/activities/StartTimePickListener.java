/*
 * Handles the start-time picker for CreateMeetingActivity: it stores the picked date as a Date and
 * as millis, then updates the start label only if checkTimeOrder passes with the first flag set.
 */
package com.melrovan.meeting.activities;

import java.util.Date;

import cn.timeface.common.utils.DateUtils;
import com.melrovan.meeting.views.pickerview.OnTimeSelectListener;

class StartTimePickListener implements OnTimeSelectListener{

    final CreateMeetingActivity activity;


    StartTimePickListener(final CreateMeetingActivity activity){
        this.activity = activity;
    }


    @Override
    public void onTimeSelect(Date date) {

        activity.startDate = date;

        activity.startMillis = date.getTime();

        // Both fields are set before this check and keep the picked date even when it fails; only
        // the label update is skipped.
        if(activity.checkTimeOrder(true,false,false)) {

            activity.tvTimeStart.setText(DateUtils.format(activity.startMillis));
        }

    }
}
