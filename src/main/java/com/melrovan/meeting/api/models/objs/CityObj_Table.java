package com.melrovan.meeting.api.models.objs;

import com.raizlabs.android.dbflow.d.a.a.b_2;
import com.raizlabs.android.dbflow.d.a.a.c_2;
import com.raizlabs.android.dbflow.d.a.a.d_2;
import com.raizlabs.android.dbflow.runtime.a_2;

/**
 * Column properties for CityObj, one per column.
 */
public final class CityObj_Table {
    public static final c_2 key = new c_2(CityObj.class, "key");

    public static final d_2<Long> dict = new d_2<Long>(CityObj.class, "dict");

    public static final d_2<Long> id = new d_2<Long>(CityObj.class, "id");

    public static final d_2<String> name = new d_2<String>(CityObj.class, "name");

    public static final d_2<String> properties = new d_2<String>(CityObj.class, "properties");

    /**
     * Returns a new array on each call, ordered like the compiled insert: key, dict, id, name,
     * properties.
     */
    public static final b_2[] getAllColumnProperties() {
        return new b_2[]{key,dict,id,name,properties};
    }

    @SuppressWarnings("unused")
    public static final a_2 PROPERTY_CONVERTER = new a_2 () {
        @Override
        public b_2 fromName(String columnName) {
            return getProperty(columnName);
        }
    };
    /**
     * After the b_2.b call, only the five backtick-quoted names match. Any other name throws
     * IllegalArgumentException.
     */
    public static com.raizlabs.android.dbflow.d.a.a.a_2 getProperty(String columnName) {
        columnName = com.raizlabs.android.dbflow.d.b_2.b(columnName);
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
