/*
 * Declares one typed property per CityObj column, for building query conditions and for looking up
 * a column by its name. getAllColumnProperties lists them in the table's column order, and
 * PROPERTY_CONVERTER sends name lookups through getProperty.
 */
package com.melrovan.meeting.api.models.objs;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;

public final class CityObj_Table {
    /**
     * key is a LongProperty, while the nullable columns use the generic Property type with their
     * wrapper class.
     */
    public static final LongProperty key = new LongProperty(CityObj.class, "key");

    public static final Property<Long> dict = new Property<Long>(CityObj.class, "dict");

    public static final Property<Long> id = new Property<Long>(CityObj.class, "id");

    public static final Property<String> name = new Property<String>(CityObj.class, "name");

    public static final Property<String> properties = new Property<String>(CityObj.class, "properties");

    public static final IProperty[] getAllColumnProperties() {
        // Builds a new array on every call, in the order key, dict, id, name, properties, which
        // matches the creation query.
        return new IProperty[]{key,dict,id,name,properties};
    }

    @SuppressWarnings("unused")
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter () {
        @Override
        public IProperty fromName(String columnName) {
            return getProperty(columnName);
        }
    };
    /**
     * After the QueryBuilder.quoteIfNeeded call, only the five backtick-quoted names match. Any other name throws
     * IllegalArgumentException.
     */
    public static com.raizlabs.android.dbflow.sql.language.property.BaseProperty getProperty(String columnName) {
        // A plain name such as name becomes `name`, so quoted and unquoted inputs reach the same
        // case.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`key`": {
                return key;
            }
            case "`dict`": {
                return dict;
            }
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`properties`": {
                return properties;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
