/*
 * Stand-in for DBFlow 3's BaseContentProvider (not the real library): only its PropertyConverter,
 * an instance of which the generated _Table classes hold to look a column property up by name.
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
