/*
 * Thread that only marks the shared ChatHelper's sync as done; ConnectionListener starts it on
 * reconnect.
 */
package com.melrovan.meeting.chat;

class ReloginThread extends Thread {

    private final ConnectionListener connectionListener;

    ReloginThread(ConnectionListener connectionListener){
        this.connectionListener=connectionListener;
    }


    @Override
    public void run() {
        ChatHelper.getInstance().markSyncDone();
    }
}
