/*
 * Stand-in for the Hyphenate chat SDK (not the real library): told on the main thread of the messages that
 * other members sent to the user's groups since the last fetch.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
