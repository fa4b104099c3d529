/*
 * Stand-in for DBFlow 3's Method (not the real library): only COUNT(*), as a selected column.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

public class Method extends BaseProperty {

    private Method(String function) {
        super(null, function);
    }

    public static Method count() {
        return new Method("COUNT(*)");
    }

    @Override
    public String getQuery() {
        return getCursorKey();
    }
}
