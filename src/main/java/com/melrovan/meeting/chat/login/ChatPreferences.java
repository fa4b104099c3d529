package com.melrovan.meeting.chat.login;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings and sync flags of this device, kept in SharedPreferences. init must run before
 * getInstance.
 */
public class ChatPreferences {

    private static final String PREFS = "chat_preferences";
    private static final String CURRENT_USERNAME = "current_username";
    private static final String MSG_NOTIFICATION = "msg_notification";
    private static final String MSG_SOUND = "msg_sound";
    private static final String MSG_VIBRATE = "msg_vibrate";
    private static final String MSG_SPEAKER = "msg_speaker";
    private static final String MSG_MUTE = "msg_mute";
    private static final String VIBRATE_AND_PLAY_TONE = "vibrate_and_play_tone";
    private static final String SPEAKER = "speaker";
    private static final String HIDE_ONLINE_STATUS = "hide_online_status";

    private static ChatPreferences instance;

    private final SharedPreferences preferences;

    private ChatPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ChatPreferences(context.getApplicationContext());
        }
    }

    public static synchronized ChatPreferences getInstance() {
        return instance;
    }

    public void setCurrentUserName(String username) {
        preferences.edit().putString(CURRENT_USERNAME, username).apply();
    }

    public String getCurrentUsername() {
        return preferences.getString(CURRENT_USERNAME, null);
    }

    public boolean getSettingMsgNotification() {
        return preferences.getBoolean(MSG_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean on) {
        preferences.edit().putBoolean(MSG_SOUND, on).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean(MSG_SOUND, false);
    }

    public void setSettingMsgVibrate(boolean on) {
        preferences.edit().putBoolean(MSG_VIBRATE, on).apply();
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean(MSG_VIBRATE, false);
    }

    public void setSettingMsgSpeaker(boolean on) {
        preferences.edit().putBoolean(MSG_SPEAKER, on).apply();
    }

    public boolean getSettingMsgSpeaker() {
        return preferences.getBoolean(MSG_SPEAKER, false);
    }

    public boolean getSettingMsgMute() {
        return preferences.getBoolean(MSG_MUTE, false);
    }

    /**
     * Null when nothing is stored.
     */
    public Boolean getSettingMsgVibrateAndPlayTone() {
        return preferences.contains(VIBRATE_AND_PLAY_TONE) ? preferences.getBoolean(VIBRATE_AND_PLAY_TONE, true) : null;
    }

    /**
     * Null when nothing is stored.
     */
    public Boolean getSettingSpeaker() {
        return preferences.contains(SPEAKER) ? preferences.getBoolean(SPEAKER, true) : null;
    }

    public boolean getSettingHideOnlineStatus() {
        return preferences.getBoolean(HIDE_ONLINE_STATUS, false);
    }
}
