/*
 * Handles the deadline picker for CreateMeetingActivity: it stores the chosen date both as millis
 * and as a Date, then shows the formatted time only if checkTimeOrder accepts it.
 */
package com.melrovan.meeting.activities;

import java.util.Date;

import cn.timeface.common.utils.DateUtils;
import com.melrovan.meeting.views.pickerview.OnTimeSelectListener;

class DeadlinePickListener implements OnTimeSelectListener{

    final CreateMeetingActivity activity;


    DeadlinePickListener(final CreateMeetingActivity activity){
        this.activity = activity;
    }


    @Override
    public void onTimeSelect(Date date) {
        activity.deadlineMillis = date.getTime();

        activity.deadlineDate = date;

        // Only the third flag is set here; the start and end listeners set the first and second.
        // Both fields are assigned before the check and are not reset if it fails, so only the
        // label update is skipped.
        if(activity.checkTimeOrder(false,false,true)) {
            activity.tvTimeDeadline.setText(DateUtils.format(activity.deadlineMillis));
        }
    }
}
