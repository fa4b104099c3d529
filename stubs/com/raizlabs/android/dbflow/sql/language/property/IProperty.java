/*
 * Stand-in for DBFlow 3's IProperty (not the real library): a column as a query names it.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The bare column name, as a Cursor or ContentValues knows it. */
    String getCursorKey();

    /** The column as SQL writes it. */
    String getQuery();
}
