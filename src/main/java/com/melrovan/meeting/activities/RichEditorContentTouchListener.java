/*
 * Turns a tap on the meeting summary field into a launch of RichEditorActivity in mode 0,
 * preloaded with activity.summary. The summary is URL-decoded first, and a null or empty summary
 * opens the editor with an empty string.
 */
package com.melrovan.meeting.activities;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.net.URLDecoder;

class RichEditorContentTouchListener implements View.OnTouchListener {


    final CreateMeetingActivity activity;


    RichEditorContentTouchListener(final CreateMeetingActivity activity){
        this.activity = activity;
    }


    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        // Only ACTION_UP starts the editor, so one tap opens it once rather than on each down and
        // move event.
        switch(event.getAction()){
            case MotionEvent.ACTION_UP:

                if(!TextUtils.isEmpty(activity.summary)) {

                    try {

                        RichEditorActivity.start(activity,0, URLDecoder.decode(activity.summary));

                    } catch (Exception e) {
                        // fall back to the raw text when it is not URL-encoded
                        RichEditorActivity.start(activity, 0, activity.summary);
                    }
                }else{
                    RichEditorActivity.start(activity, 0, "");
                }

                break;
        }

        // Returning true consumes every event, including down and move, so the view's own
        // onTouchEvent never runs.
        return true;

    }
}
