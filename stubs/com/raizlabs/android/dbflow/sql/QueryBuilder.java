/*
 * Stand-in for DBFlow 3's QueryBuilder (not the real library): only the quoting of a column name.
 */
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {

    private QueryBuilder() {
    }

    /** Puts a name in backticks unless it already is: "key" and "`key`" both give "`key`". */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") && name.endsWith("`") ? name : "`" + name.replace("`", "``") + "`";
    }
}
