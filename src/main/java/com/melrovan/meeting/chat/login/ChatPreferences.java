/*
 * Holds the chat user name, the chat options and the contact, group and block-list sync flags in
 * one private SharedPreferences file. init creates the singleton once from the application
 * context, and getInstance returns null until init has run. Setters use apply(), so readers see a
 * value at once while the disk write happens later.
 */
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
    /**
     * Several key strings differ from their constant names; changing any string orphans values
     * already saved under the old key.
     */
    private static final String CHATROOM_OWNER_LEAVE = "msg_notification";
    private static final String CONTACTS_SYNCED = "msg_sound";
    private static final String GROUPS_SYNCED = "msg_vibrate";
    private static final String BLACK_LIST_SYNCED = "msg_speaker";
    private static final String DELETE_MESSAGES_ON_EXIT_GROUP = "msg_mute";
    private static final String VIBRATE_AND_PLAY_TONE = "vibrate_and_play_tone";
    private static final String SPEAKER = "speaker";
    private static final String AUTO_ACCEPT_GROUP_INVITATION = "hide_online_status";

    private static ChatPreferences instance;

    private final SharedPreferences preferences;

    private ChatPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // Uses the application context so no Activity is retained; later calls to init are
            // ignored.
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

    public boolean isChatroomOwnerLeaveAllowed() {
        // Reads true until a value is stored under this key.
        return preferences.getBoolean(CHATROOM_OWNER_LEAVE, true);
    }

    public void setContactsSynced(boolean synced) {
        preferences.edit().putBoolean(CONTACTS_SYNCED, synced).apply();
    }

    public boolean isContactsSynced() {
        return preferences.getBoolean(CONTACTS_SYNCED, false);
    }

    public void setGroupsSynced(boolean synced) {
        preferences.edit().putBoolean(GROUPS_SYNCED, synced).apply();
    }

    public boolean isGroupsSynced() {
        return preferences.getBoolean(GROUPS_SYNCED, false);
    }

    public void setBlackListSynced(boolean synced) {
        preferences.edit().putBoolean(BLACK_LIST_SYNCED, synced).apply();
    }

    public boolean isBlackListSynced() {
        return preferences.getBoolean(BLACK_LIST_SYNCED, false);
    }

    public boolean isDeleteMessagesOnExitGroup() {
        return preferences.getBoolean(DELETE_MESSAGES_ON_EXIT_GROUP, false);
    }

    /**
     * Null when nothing is stored.
     */
    public Boolean getSettingMsgVibrateAndPlayTone() {
        // contains() tells "never set" (null) apart from a stored false, so the default true is
        // never actually returned.
        return preferences.contains(VIBRATE_AND_PLAY_TONE) ? preferences.getBoolean(VIBRATE_AND_PLAY_TONE, true) : null;
    }

    /**
     * Null when nothing is stored.
     */
    public Boolean getSettingSpeaker() {
        return preferences.contains(SPEAKER) ? preferences.getBoolean(SPEAKER, true) : null;
    }

    public boolean isAutoAcceptGroupInvitation() {
        return preferences.getBoolean(AUTO_ACCEPT_GROUP_INVITATION, false);
    }
}
