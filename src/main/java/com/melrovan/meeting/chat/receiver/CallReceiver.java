/*
 * Handles an incoming-call broadcast by writing a debug log line, but only while the chat helper
 * reports a logged-in user; the call type is read but changes nothing.
 */
package com.melrovan.meeting.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;
import com.melrovan.meeting.chat.ChatHelper;

public class CallReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while logged out return here, before the log line is written.
        if(!ChatHelper.getInstance().isLoggedIn()){
            return;
        }
        String type = intent.getStringExtra("type");
        if("video".equals(type)){
            // video calls get no special handling here
        }
        EMLog.d("CallReceiver", "app received a incoming call");
    }
}
