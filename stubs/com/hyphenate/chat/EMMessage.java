/*
 * Stand-in for the Hyphenate chat SDK (not the real library): a chat message. This chat service carries
 * text messages to groups; a message has string attributes (the app puts the sender's "nickname" and
 * "avatar" there) and can be handed on in an Intent.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's message, which has a body class for each type, this stub always holds an
 * EMTextMessageBody, even when the chat service sends another type, and it parcels only that text.
 */
public class EMMessage implements Parcelable {

    public enum Type {
        TXT, LOCATION, IMAGE, VOICE, VIDEO, FILE
    }

    public enum ChatType {
        Chat, GroupChat
    }

    private String msgId;
    long seq;
    private String from;
    private String to;
    private Type type;
    private ChatType chatType;
    private long msgTime;
    private EMMessageBody body;
    Map<String, String> attributes = new HashMap<>();
    boolean unread;
    EMCallBack statusCallback;

    private EMMessage() {
    }

    /** A text message from the current user to a user or group, not sent yet. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage();
        message.msgId = "";
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.type = Type.TXT;
        message.chatType = ChatType.Chat;
        message.msgTime = System.currentTimeMillis();
        message.body = new EMTextMessageBody(content);
        return message;
    }

    static EMMessage fromServer(JsonObject json) {
        EMMessage message = new EMMessage();
        message.from = json.get("from").getAsString();
        message.to = json.get("to").getAsString();
        message.type = Type.valueOf(json.get("type").getAsString());
        message.chatType = ChatType.GroupChat;
        message.body = new EMTextMessageBody(json.get("text").getAsString());
        if (json.get("attributes").isJsonObject()) {
            message.attributes = ChatServer.GSON.fromJson(json.get("attributes"),
                    new TypeToken<Map<String, String>>() { }.getType());
        }
        message.unread = json.get("unread").getAsBoolean();
        message.sent(json);
        return message;
    }

    /** Takes the id, order and time that the chat service gave the message. */
    void sent(JsonObject json) {
        msgId = json.get("msgId").getAsString();
        seq = json.get("seq").getAsLong();
        msgTime = json.get("time").getAsLong();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) throws HyphenateException {
        String value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "no attribute " + name);
        }
        return value;
    }

    public boolean getBooleanAttribute(String name, boolean defaultValue) {
        String value = attributes.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /** Told on the worker thread whether sendMessage succeeded. */
    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(msgId);
        out.writeLong(seq);
        out.writeString(from);
        out.writeString(to);
        out.writeInt(type.ordinal());
        out.writeInt(chatType.ordinal());
        out.writeLong(msgTime);
        out.writeString(((EMTextMessageBody) body).getMessage());
        out.writeMap(attributes);
        out.writeInt(unread ? 1 : 0);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            EMMessage message = new EMMessage();
            message.msgId = in.readString();
            message.seq = in.readLong();
            message.from = in.readString();
            message.to = in.readString();
            message.type = Type.values()[in.readInt()];
            message.chatType = ChatType.values()[in.readInt()];
            message.msgTime = in.readLong();
            message.body = new EMTextMessageBody(in.readString());
            in.readMap(message.attributes, String.class.getClassLoader());
            message.unread = in.readInt() == 1;
            return message;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
