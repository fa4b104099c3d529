/*
 * Shows a context menu for the chat message passed as the "message" extra. The layout is chosen by
 * message type and, for text, by call or big-expression attributes. Copy, delete and forward set
 * RESULT_FIRST_USER, +1 and +2 for the caller before finishing.
 */
package com.melrovan.meeting.chat.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

public class ContextMenuActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMMessage message = getIntent().getParcelableExtra("message");
        EMMessage.Type type = message.getType();
        // Call-marked text shares the call layout with location and file messages; big expressions
        // share the face layout with images. Any other type sets no layout.
        if (type == EMMessage.Type.TXT) {
            if (message.getBooleanAttribute("is_video_call", false) || message.getBooleanAttribute("is_voice_call", false))
                setContentView(R.layout.km_activity_txt_call_contextmenu);
            else if (message.getBooleanAttribute("em_is_big_expression", false))
                setContentView(R.layout.km_activity_txt_face_contextmenu);
            else
                setContentView(R.layout.km_activity_txt_contextmenu);
        } else if (type == EMMessage.Type.LOCATION)
            setContentView(R.layout.km_activity_txt_call_contextmenu);
        else if (type == EMMessage.Type.IMAGE)
            setContentView(R.layout.km_activity_txt_face_contextmenu);
        else if (type == EMMessage.Type.VOICE)
            setContentView(R.layout.km_activity_voice_contextmenu);
        else if (type == EMMessage.Type.VIDEO)
            setContentView(R.layout.km_activity_video_contextmenu);
        else if (type == EMMessage.Type.FILE)
            setContentView(R.layout.km_activity_txt_call_contextmenu);
    }

    /**
     * Touches not consumed by the menu's views close it without setting a result; returning true
     * consumes the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    public void copy(View view) {
        setResult(RESULT_FIRST_USER);
        finish();
    }

    public void delete(View view) {
        setResult(RESULT_FIRST_USER + 1);
        finish();
    }

    public void forward(View view) {
        setResult(RESULT_FIRST_USER + 2);
        finish();
    }
}
