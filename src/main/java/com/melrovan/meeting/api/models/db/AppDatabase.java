/*
 * Keeps the database name and its schema version as shared constants.
 */
package com.melrovan.meeting.api.models.db;

public class AppDatabase {
    public static final String NAME  = "AppDatabase";

    public static final int VERSION = 1;
}
