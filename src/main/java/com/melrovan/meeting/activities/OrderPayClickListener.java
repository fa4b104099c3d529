package com.melrovan.meeting.activities;

/**
 * The name PayForMeetingActivity$$ViewBinder gives PayClickListener, the pay button's click.
 */
class OrderPayClickListener extends PayClickListener {

    OrderPayClickListener(PayForMeetingActivity$$ViewBinder binder, PayForMeetingActivity activity) {
        super(binder, activity);
    }
}
