package com.melrovan.meeting.chat.api.models.db;

import android.content.ContentValues;
import android.content.Context;

import com.melrovan.meeting.chat.api.models.domain.InviteMessage;

/**
 * The group invitations and applications the user got, and how many of them are unread.
 */
public class InviteMessgeDao {

    public InviteMessgeDao(Context context) {
    }

    public void saveMessage(InviteMessage message) {
        ContentValues values = new ContentValues();
        values.put("username", message.getFrom());
        values.put("groupid", message.getGroupId());
        values.put("groupname", message.getGroupName());
        values.put("reason", message.getReason());
        values.put("status", message.getStatus().ordinal());
        values.put("time", message.getTime());
        values.put("groupinviter", message.getGroupInviter());
        DemoDBManager.getInstance().getDatabase().insert(DemoDBManager.INVITE_MESSAGES, null, values);
    }

    /**
     * Deletes the messages from that sender (for a group invitation the sender is the group id).
     */
    public void deleteMessage(String from) {
        DemoDBManager.getInstance().getDatabase().delete(DemoDBManager.INVITE_MESSAGES, "username = ?", new String[]{from});
    }

    public void saveUnreadMessageCount(int count) {
        ContentValues values = new ContentValues();
        values.put("unread_msg_count", count);
        DemoDBManager.getInstance().getDatabase().update(DemoDBManager.INVITE_MESSAGES, values, null, null);
    }
}
