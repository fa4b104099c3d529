/*
 * Keeps every stored value in one private SharedPreferences file, opened afresh through prefs() on
 * each call, with fixed keys for plain strings, ints and booleans. The city and each group's
 * settings are stored as JSON through Gson. Several methods only forward to another getter or
 * setter, so both names read and write the same key. clearSession empties the whole file,
 * including the city, the notice switch and every group's settings.
 */
package com.melrovan.meeting.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.chat.api.models.objs.SettingsObj;

/**
 * The stored state of the app: the logged-in user (token, id, name, role, type), the chosen city and the
 * local message and group settings, kept in SharedPreferences.
 */
public final class UserSession {

    /**
     * Renaming this file name or any key below leaves values saved under the old names unreadable.
     */
    private static final String PREFS = "user_session";
    private static final String TOKEN = "token";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String AVATAR = "avatar";
    private static final String ROLE = "role";
    private static final String USER_TYPE = "user_type";
    private static final String SHOW_MODIFY_PASSWORD = "show_modify_password";
    private static final String NOTICE_ENABLED = "notice_enabled";
    private static final String CITY = "city";
    /**
     * Used as a prefix with the group id appended, so each group gets its own key: group "42" is
     * stored under "settings_42".
     */
    private static final String SETTINGS = "settings_";
    private static final String TOP_CHAT_GROUP_ID = "top_chat_group_id";
    /**
     * Read once, when the class loads; the default after the comma is used whenever the property
     * is unset.
     */
    private static final String WECHAT_APP_ID = System.getProperty("wechat.app.id", "wx-meeting-test-app");

    private static final Gson GSON = new Gson();

    private UserSession() {
    }

    private static SharedPreferences prefs() {
        // Depends on AppContextHolder.getContext() to supply a context. Android keeps one
        // SharedPreferences instance per file name, so opening it on every call still shares a
        // single in-memory copy.
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUser(UserObj user) {
        // All six fields go into one editor, so they are committed together. apply() updates
        // memory at once and writes to disk later, so the getters see the new user immediately.
        prefs().edit()
                .putString(TOKEN, user.getToken())
                .putString(USER_ID, user.getUserId())
                .putString(USER_NAME, user.getNickName())
                .putString(AVATAR, user.getAvatar())
                .putInt(ROLE, user.getRole())
                .putInt(USER_TYPE, user.getUserType())
                .apply();
    }

    public static void save(UserObj user) {
        saveUser(user);
    }

    public static void clearSession() {
        // Removes every key, not only the user's. Afterwards the getters return their defaults:
        // empty strings, role 0, notices on, no city and empty settings.
        prefs().edit().clear().apply();
    }

    public static String getToken() {
        // Gives "" rather than null when no user is stored, so callers should test for an empty
        // string.
        return prefs().getString(TOKEN, "");
    }

    public static String getUserId() {
        return prefs().getString(USER_ID, "");
    }

    /**
     * The chat account is the user id (TabMainActivity logs in to chat with it).
     */
    public static String getChatUserName() {
        return getUserId();
    }

    public static String getUserName() {
        return prefs().getString(USER_NAME, "");
    }

    public static void setUserName(String name) {
        prefs().edit().putString(USER_NAME, name).apply();
    }

    public static void setAvatar(String avatar) {
        prefs().edit().putString(AVATAR, avatar).apply();
    }

    public static String getAvatar() {
        return prefs().getString(AVATAR, "");
    }

    /**
     * 1 is an organiser.
     */
    public static int getRole() {
        return prefs().getInt(ROLE, 0);
    }

    public static int getUserRole() {
        return getRole();
    }

    /**
     * 1 is a company user.
     */
    public static int getUserType() {
        return prefs().getInt(USER_TYPE, 0);
    }

    public static void setUserType(int userType) {
        prefs().edit().putInt(USER_TYPE, userType).apply();
    }

    public static void saveShowModifyPassword(boolean show) {
        prefs().edit().putBoolean(SHOW_MODIFY_PASSWORD, show).apply();
    }

    /**
     * True when the user has a password (login said so), so that it can be changed.
     */
    public static boolean isPasswordLogin() {
        return prefs().getBoolean(SHOW_MODIFY_PASSWORD, false);
    }

    public static boolean isNoticeEnabled() {
        // Defaults to true, so notices stay on until the user turns them off.
        return prefs().getBoolean(NOTICE_ENABLED, true);
    }

    public static void saveNoticeEnabled(boolean enabled) {
        prefs().edit().putBoolean(NOTICE_ENABLED, enabled).apply();
    }

    public static boolean isMessageNotifyOn() {
        return isNoticeEnabled();
    }

    public static CityObj getCity() {
        // With no city stored, getString gives null and Gson's fromJson returns null for null
        // input, so this method can return null. getCityName guards against that.
        return GSON.fromJson(prefs().getString(CITY, null), CityObj.class);
    }

    public static void setCity(CityObj city) {
        // A null city is stored as the JSON text "null", which getCity reads back as null.
        prefs().edit().putString(CITY, GSON.toJson(city)).apply();
    }

    public static String getCityName() {
        CityObj city = getCity();
        return city == null ? "" : city.getName();
    }

    /**
     * The time of the request being made, sent with the conference list.
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static SettingsObj getSettings(String groupId) {
        // The default "{}" turns a group that was never saved into a SettingsObj with its fields'
        // default values instead of null.
        return GSON.fromJson(prefs().getString(SETTINGS + groupId, "{}"), SettingsObj.class);
    }

    public static void saveSettings(String groupId, SettingsObj settings) {
        prefs().edit().putString(SETTINGS + groupId, GSON.toJson(settings)).apply();
    }

    public static SettingsObj getConversationSetting(String groupId) {
        return getSettings(groupId);
    }

    public static String getTopChatGroupId() {
        return prefs().getString(TOP_CHAT_GROUP_ID, "");
    }

    public static void setTopChatGroupId(String groupId) {
        prefs().edit().putString(TOP_CHAT_GROUP_ID, groupId).apply();
    }

    /**
     * The group the groups list shows on top: the one pinned in its settings.
     */
    public static String getMeetingGroupId() {
        return getTopChatGroupId();
    }

    /**
     * The WeChat app id that payments go to: the setting wechat.app.id.
     */
    public static String getAppId() {
        return WECHAT_APP_ID;
    }
}
