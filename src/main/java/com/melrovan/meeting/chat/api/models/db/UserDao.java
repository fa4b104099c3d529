/*
 * Keeps chat contacts in the USERS table of DemoDBManager's database and reads the two '$'-joined
 * id lists stored in its PREF table. saveContactList clears the table and writes the new list in
 * one transaction. getContactList rebuilds the contacts as a map keyed by username. Both list
 * getters share readList, which looks only at the first PREF row.
 */
package com.melrovan.meeting.chat.api.models.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's chat contacts and the groups and users whose messages give no notice.
 */
public class UserDao {

    /**
     * The context is not used; every method reaches the database through
     * DemoDBManager.getInstance().
     */
    public UserDao(Context context) {
    }

    /**
     * Replaces the stored contacts with these.
     */
    public void saveContactList(List<EaseUser> contactList) {
        // The delete and the inserts share one transaction, so an exception during any insert
        // rolls everything back and the previous contacts stay.
        SQLiteDatabase db = DemoDBManager.getInstance().getDatabase();
        db.beginTransaction();
        try {
            db.delete(DemoDBManager.USERS, null, null);
            for (EaseUser user : contactList) {
                ContentValues values = new ContentValues();
                values.put("username", user.getUsername());
                values.put("nick", user.getNick());
                values.put("avatar", user.getAvatar());
                // An empty contactList leaves the table empty, because the delete above still
                // commits.
                db.replace(DemoDBManager.USERS, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Map<String, EaseUser> getContactList() {
        // If two rows share a username, the row read later replaces the earlier one in the map.
        Map<String, EaseUser> users = new HashMap<>();
        try (Cursor cursor = DemoDBManager.getInstance().getDatabase()
                .query(DemoDBManager.USERS, new String[]{"username", "nick", "avatar"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                EaseUser user = new EaseUser(cursor.getString(0));
                user.setNick(cursor.getString(1));
                user.setAvatar(cursor.getString(2));
                users.put(user.getUsername(), user);
            }
        }
        return users;
    }

    /**
     * Null when no list is stored.
     */
    public List<String> getDisabledGroups() {
        return readList("disabled_groups");
    }

    /**
     * Null when no list is stored.
     */
    public List<String> getDisabledIds() {
        return readList("disabled_ids");
    }

    private static List<String> readList(String column) {
        try (Cursor cursor = DemoDBManager.getInstance().getDatabase()
                .query(DemoDBManager.PREF, new String[]{column}, null, null, null, null, null)) {
            // Both a missing row and a null or empty value end in the null return below.
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // The '$' is escaped because split takes a regex; "g1$g2" gives [g1, g2], and
                // "g1$" gives [g1] since split drops trailing empty strings. The list is
                // fixed-size, so add and remove throw.
                return Arrays.asList(cursor.getString(0).split("\\$"));
            }
        }
        return null;
    }
}
