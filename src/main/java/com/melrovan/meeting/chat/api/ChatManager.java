package com.melrovan.meeting.chat.api;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.melrovan.meeting.chat.api.models.db.UserDao;
import com.melrovan.meeting.chat.login.ChatPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads chat settings from ChatPreferences and mute lists from UserDao. Some of these reads are
 * cached in settingsCache for the life of this object.
 */
public class ChatManager {


    protected Context context = null;
    protected Map<SettingKey, Object> settingsCache = new HashMap<SettingKey, Object>();

    UserDao userDao = null;

    public ChatManager(Context context) {
        // ChatPreferences must be initialised here, before any getInstance call below.
        this.context = context;
        ChatPreferences.init(this.context);
    }

    /**
     * get contact list
     */
    public Map<String, EaseUser> getContacts() {
        // Uses a fresh UserDao on each call rather than the userDao field, and caches nothing.
        UserDao userDao = new UserDao(context);
        return userDao.getContactList();
    }

    /**
     * get current username
     */
    public String getCurrentUser() {
        return ChatPreferences.getInstance().getCurrentUsername();
    }

    /**
     * get the calling setting
     * true --if you set calling vibrate and sound on
     */
    public boolean isVibrateAndPlayToneOn() {
        Object val = settingsCache.get(SettingKey.VibrateAndPlayToneOn);
        // A null value is not kept, so the preference is read again on the next call.
        if (val == null) {
            val = ChatPreferences.getInstance().getSettingMsgVibrateAndPlayTone();
            settingsCache.put(SettingKey.VibrateAndPlayToneOn, val);
        }
        // Defaults to true when nothing is stored.
        return val == null ? true : (Boolean) val;
    }

    /**
     * get the speaker setting
     * true --if you set speaker is on or off
     */
    public boolean isSpeakerOn() {
        // Same caching as isVibrateAndPlayToneOn, but reads getSettingSpeaker.
        Object val = settingsCache.get(SettingKey.SpakerOn);
        if (val == null) {
            val = ChatPreferences.getInstance().getSettingSpeaker();
            settingsCache.put(SettingKey.SpakerOn, val);
        }
        return val == null ? true : (Boolean) val;
    }

    /**
     * get the mute group list
     */
    public List<String> getDisabledGroups() {
        Object val = settingsCache.get(SettingKey.DisabledGroups);
        // The DAO is created on first use and reused after that.
        if (userDao == null) {
            userDao = new UserDao(context);
        }
        // The first list read is cached, and later calls return that same value while this manager
        // lives.
        if (val == null) {
            val = userDao.getDisabledGroups();
            settingsCache.put(SettingKey.DisabledGroups, val);
        }
        // Unchecked cast; this cache key is only ever filled from userDao.getDisabledGroups.
        return (List<String>) val;
    }

    /**
     * get the mute contact list
     */
    public List<String> getDisabledIds() {
        Object val = settingsCache.get(SettingKey.DisabledIds);
        if (userDao == null) {
            userDao = new UserDao(context);
        }
        if (val == null) {
            val = userDao.getDisabledIds();
            settingsCache.put(SettingKey.DisabledIds, val);
        }
        return (List<String>) val;
    }

    /**
     * set whether the joined groups were synced from the server
     */
    public void setGroupsSynced(boolean synced) {
        // The setters write straight to preferences and leave settingsCache untouched.
        ChatPreferences.getInstance().setGroupsSynced(synced);
    }

    /**
     * get whether the joined groups were synced
     */
    public boolean isGroupsSynced() {
        return ChatPreferences.getInstance().isGroupsSynced();
    }

    /**
     * set whether the contacts were synced from the server
     */
    public void setContactsSynced(boolean synced) {
        ChatPreferences.getInstance().setContactsSynced(synced);
    }

    /**
     * get whether the contacts were synced
     */
    public boolean isContactsSynced() {
        return ChatPreferences.getInstance().isContactsSynced();
    }

    /**
     * set whether the black list was synced from the server
     */
    public void setBlackListSynced(boolean synced) {
        ChatPreferences.getInstance().setBlackListSynced(synced);
    }

    /**
     * get whether the black list was synced
     */
    public boolean isBlackListSynced() {
        // Not cached, unlike isSpeakerOn.
        return ChatPreferences.getInstance().isBlackListSynced();
    }

    /**
     * get whether a chat room's owner may leave it
     */
    public boolean isChatroomOwnerLeaveAllowed() {
        return ChatPreferences.getInstance().isChatroomOwnerLeaveAllowed();
    }

    /**
     * get whether leaving a group deletes its messages
     */
    public boolean isDeleteMessagesOnExitGroup() {
        return ChatPreferences.getInstance().isDeleteMessagesOnExitGroup();
    }

    /**
     * get whether a group invitation is accepted at once
     */
    public boolean isAutoAcceptGroupInvitation() {
        return ChatPreferences.getInstance().isAutoAcceptGroupInvitation();
    }


}
