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
     * set whether need vibrate
     */
    public void setVibrateOn(boolean on) {
        // The setters write straight to preferences and leave settingsCache untouched.
        ChatPreferences.getInstance().setSettingMsgVibrate(on);
    }

    /**
     * get vibrate setting
     */
    public boolean isVibrateOn() {
        return ChatPreferences.getInstance().getSettingMsgVibrate();
    }

    /**
     * set whether need play sound
     */
    public void setPlayToneOn(boolean on) {
        ChatPreferences.getInstance().setSettingMsgSound(on);
    }

    /**
     * get play sound setting
     */
    public boolean isPlayToneOn() {
        return ChatPreferences.getInstance().getSettingMsgSound();
    }

    /**
     * set whether can voice and video in speaker
     */
    public void setSpeakerOn(boolean on) {
        ChatPreferences.getInstance().setSettingMsgSpeaker(on);
    }

    /**
     * get speaker on setting
     */
    public boolean isSpeakerOn2() {
        // Not cached, and reads getSettingMsgSpeaker rather than the getSettingSpeaker used by
        // isSpeakerOn.
        return ChatPreferences.getInstance().getSettingMsgSpeaker();
    }

    /**
     * get notification setting
     */
    public boolean isNotifyEnabled() {
        return ChatPreferences.getInstance().getSettingMsgNotification();
    }

    /**
     * get mute setting
     */
    public boolean isMuteEnabled() {
        return ChatPreferences.getInstance().getSettingMsgMute();
    }

    public boolean isOnlineStatusHidden() {
        return ChatPreferences.getInstance().getSettingHideOnlineStatus();
    }


}
