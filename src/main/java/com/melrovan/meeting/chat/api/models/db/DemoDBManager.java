/*
 * Owns the single process-wide helper for the chat database. getDatabase opens a file named after
 * the chat user current at that moment, and closeDB drops the helper so the next call opens the
 * file of whoever is current then. The table names are shared with InviteMessgeDao.
 */
package com.melrovan.meeting.chat.api.models.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melrovan.meeting.utils.AppContextHolder;
import com.melrovan.meeting.utils.UserSession;

/**
 * The chat database of the logged-in user (contacts, group invitations, mute lists) in Android's
 * SQLite. It is opened on first use and closed at logout, so the next user gets their own file.
 */
public class DemoDBManager {

    static final String USERS = "users";
    static final String INVITE_MESSAGES = "invite_messages";
    static final String PREF = "pref";

    private static final DemoDBManager instance = new DemoDBManager();

    private DbOpenHelper helper;

    public static DemoDBManager getInstance() {
        return instance;
    }

    /**
     * Synchronized with closeDB so that two threads cannot both create a helper. The name is fixed
     * when the helper is made: user "abc" gives "abc_chat.db" until closeDB runs.
     * getWritableDatabase creates the file and runs onCreate on first open.
     */
    synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new DbOpenHelper(AppContextHolder.getContext(), UserSession.getChatUserName() + "_chat.db");
        }
        return helper.getWritableDatabase();
    }

    /**
     * After this the next getDatabase call builds a new helper and reads the chat user name
     * afresh.
     */
    public synchronized void closeDB() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context, String name) {
            // Version 1 with no cursor factory; onCreate runs only when the file does not yet
            // exist, so schema added there reaches new files only.
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + USERS + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT)");
            db.execSQL("CREATE TABLE " + INVITE_MESSAGES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT,"
                    + " groupid TEXT, groupname TEXT, reason TEXT, status INTEGER, time INTEGER, groupinviter TEXT,"
                    + " unread_msg_count INTEGER)");
            db.execSQL("CREATE TABLE " + PREF + " (disabled_groups TEXT, disabled_ids TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
