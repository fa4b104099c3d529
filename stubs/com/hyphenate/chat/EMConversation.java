/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the messages of one group chat in this
 * session, and which of them the user has not read (kept by the chat service across sessions).
 */
package com.hyphenate.chat;

import android.util.Log;

import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConversation {

    public enum EMConversationType {
        GroupChat
    }

    private final String id;
    private final List<EMMessage> messages = new CopyOnWriteArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            count += message.unread ? 1 : 0;
        }
        return count;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    /** Marks the messages read here and at the chat service. */
    public void markAllMessagesAsRead() {
        long seq = 0;
        for (EMMessage message : messages) {
            if (message.unread) {
                message.unread = false;
                seq = Math.max(seq, message.seq);
            }
        }
        if (seq > 0) {
            String upTo = String.valueOf(seq);
            EMClient client = EMClient.getInstance();
            client.worker.execute(() -> {
                try {
                    client.call("chat/read", "groupId", id, "seq", upTo);
                } catch (HyphenateException e) {
                    Log.w("EMConversation", "read mark not kept: " + e);
                }
            });
        }
    }

    /** Drops the messages from this session; they count as read. */
    public void clearAllMessages() {
        markAllMessagesAsRead();
        messages.clear();
    }

    /** Adds a message in the order the chat service took them, unless it is here already. */
    boolean add(EMMessage message) {
        int at = messages.size();
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage m = messages.get(i);
            if (m.getMsgId().equals(message.getMsgId())) {
                return false;
            }
            if (m.seq > message.seq) {
                at = i;
            }
        }
        messages.add(at, message);
        return true;
    }
}
