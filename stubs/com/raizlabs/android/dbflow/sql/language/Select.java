/*
 * Stand-in for DBFlow 3's Select (not the real library): SELECT of the given columns (all without
 * any) from a model's table; see From.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(properties, table);
    }
}
