/*
 * Stand-in for the Hyphenate chat SDK (not the real library): told on the main thread when the client is
 * logged in to the chat service and when it loses that session (an EMError code).
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
