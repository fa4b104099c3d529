/*
 * Opens RichEditorActivity in mode 1 for the guest summary when the field is tapped: on ACTION_UP
 * a non-empty guestSummary is URL-decoded, and a null or empty one becomes an empty string.
 */
package com.melrovan.meeting.activities;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.net.URLDecoder;

class RichEditorTitleTouchListener implements View.OnTouchListener {

    final CreateMeetingActivity activity;


    RichEditorTitleTouchListener(final CreateMeetingActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        // Other actions do nothing, but onTouch still returns true for them, so this listener
        // consumes the whole gesture.
        switch(event.getAction()){
            case MotionEvent.ACTION_UP:

                if(!TextUtils.isEmpty(activity.guestSummary)) {

                    try {

                        // The one-argument URLDecoder.decode uses the platform default charset and
                        // throws IllegalArgumentException on a bad percent escape; for example
                        // "50%" fails because "%" is not followed by two hex digits.
                        RichEditorActivity.start(activity,1, URLDecoder.decode(activity.guestSummary));

                    } catch (Exception e) {
                        // fall back to the raw text when it is not URL-encoded
                        RichEditorActivity.start(activity, 1, activity.guestSummary);
                    }
                }else{
                    RichEditorActivity.start(activity, 1, "");
                }

                break;
        }

        return true;
    }
}
