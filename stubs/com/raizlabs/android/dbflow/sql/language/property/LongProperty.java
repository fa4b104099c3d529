/*
 * Stand-in for DBFlow 3's LongProperty (not the real library): a column of primitive long.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class LongProperty extends BaseProperty {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(long value) {
        return new Condition(getCursorKey(), value);
    }
}
