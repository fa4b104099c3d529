/*
 * Stand-in for DBFlow 3's ForeignKeyContainer (not the real library): the key columns of a model
 * that another row refers to.
 */
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForeignKeyContainer<TModel> {
    private final Map<String, Object> data = new LinkedHashMap<>();

    /** The table is the model's; it is not kept here. */
    public ForeignKeyContainer(Class<TModel> table) {
    }

    public void put(IProperty property, Object value) {
        data.put(property.getCursorKey(), value);
    }
}
