/*
 * Broadcast receiver that shows a short toast with the intent's cmd_value extra, using the chat
 * helper's context reached through its message listener.
 */
package com.melrovan.meeting.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class CmdToastReceiver extends BroadcastReceiver {

    private final MessageListener listener;

    CmdToastReceiver(MessageListener listener){
        this.listener=listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(listener.chatHelper.context, intent.getStringExtra("cmd_value"), Toast.LENGTH_SHORT).show();
    }
}
