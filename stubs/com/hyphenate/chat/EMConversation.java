/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the messages of one group chat in this
 * session, and which of them the user has not read; the read marks and the messages the user cleared or
 * deleted are kept by the chat service across sessions.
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
            keep("read mark", "chat/read", "groupId", id, "seq", String.valueOf(seq));
        }
    }

    /** Drops the messages here and, for this user, at the chat service, so that later fetches leave them out. */
    public void clearAllMessages() {
        EMMessage last = getLastMessage();
        messages.clear();
        if (last != null) {
            keep("clearing", "chat/remove", "groupId", id, "seq", String.valueOf(last.seq));
        }
    }

    /** Drops a message here and, for this user, at the chat service. */
    public void removeMessage(String msgId) {
        messages.removeIf(m -> m.getMsgId().equals(msgId));
        keep("deletion", "chat/remove", "groupId", id, "msgId", msgId);
    }

    /** Tells the chat service on the worker thread, in this session even if it ends first; a failure is only logged. */
    private static void keep(String what, String path, String... params) {
        EMClient client = EMClient.getInstance();
        String session = client.token;
        client.worker.execute(() -> {
            try {
                ChatServer.call(path, session, params);
            } catch (HyphenateException e) {
                Log.w("EMConversation", what + " not kept: " + e);
            }
        });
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
