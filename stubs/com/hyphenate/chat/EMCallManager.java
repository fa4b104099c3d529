/*
 * Stand-in for the Hyphenate chat SDK (not the real library): voice and video calls, which are not
 * rebuilt (no call is ever made or received), so nothing sends the incoming-call broadcast.
 */
package com.hyphenate.chat;

public class EMCallManager {

    private final EMClient client;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    /** The broadcast action of an incoming call: "<package>.chat.INCOMING_CALL". */
    public String getIncomingCallBroadcastAction() {
        return client.context.getPackageName() + ".chat.INCOMING_CALL";
    }

    /** There is never a call to end. */
    public void endCall() {
    }
}
