/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the conversations of the user's groups.
 * Messages are fetched from the chat service at login and then every few seconds (or at once through
 * fetchNewMessages); the messages that other members sent since are handed to the listeners on the main
 * thread. sendMessage sends on the worker thread and answers through the message's status callback.
 */
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long lastSeq;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The conversation of a group, or null when it has no messages yet. */
    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversations.putIfAbsent(id, new EMConversation(id));
            conversation = conversations.get(id);
        }
        return conversation;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Fetches group changes and new messages now instead of at the next poll. */
    public void fetchNewMessages() {
        client.pollNow();
    }

    /** Sends a message; on success it is added to its conversation and its status callback is told. */
    public void sendMessage(EMMessage message) {
        client.worker.execute(() -> {
            EMCallBack callback = message.statusCallback;
            try {
                JsonObject answer = client.call("chat/send", "to", message.getTo(), "type", message.getType().name(),
                        "text", ((EMTextMessageBody) message.getBody()).getMessage(),
                        "attributes", ChatServer.GSON.toJson(message.attributes)).getAsJsonObject("message");
                message.sent(answer);
                client.onMain(() -> getConversation(message.getTo(), null, true).add(message));
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (HyphenateException e) {
                if (callback != null) {
                    callback.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    /** Fetches the messages after the last one fetched; when asked to, tells the listeners of the others' ones. */
    void fetchMessages(boolean tell) throws HyphenateException {
        List<EMMessage> fetched = new ArrayList<>();
        for (JsonElement json : client.call("chat/messages", "after", String.valueOf(lastSeq)).getAsJsonArray("messages")) {
            EMMessage message = EMMessage.fromServer(json.getAsJsonObject());
            lastSeq = Math.max(lastSeq, message.seq);
            fetched.add(message);
        }
        if (fetched.isEmpty()) {
            return;
        }
        String user = client.getCurrentUser();
        if (user == null) {
            return;
        }
        client.onMain(() -> {
            if (!user.equals(client.getCurrentUser())) {
                return;
            }
            List<EMMessage> received = new ArrayList<>();
            for (EMMessage message : fetched) {
                if (getConversation(message.getTo(), null, true).add(message) && tell && !message.getFrom().equals(user)) {
                    received.add(message);
                }
            }
            if (!received.isEmpty()) {
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(received);
                }
            }
        });
    }

    void clear() {
        conversations.clear();
        lastSeq = 0;
    }
}
