package com.melrovan.meeting.api.models.objs;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.d.a.k;
import com.raizlabs.android.dbflow.d.a.o;
import com.raizlabs.android.dbflow.e.b.d_2;
import com.raizlabs.android.dbflow.e.b.e;
import com.raizlabs.android.dbflow.e.c.h;
import com.raizlabs.android.dbflow.e.c.i;

/**
 * Holds the same CityObj mapping as CityObj_Adapter, but reads and writes through a d_2 container
 * keyed by column name. Column names and positions must stay identical to the adapter's.
 */
public final class CityObj_Container extends e<CityObj> {
    @Override
    public final Class<CityObj> getModelClass() {
        return CityObj.class;
    }

    @Override
    public final String getTableName() {
        return "`CityObj`";
    }

    /**
     * A null dict, id, name or properties is written as SQL NULL, so every column is present.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, d_2<CityObj, ?> container) {
        Long dict = container.c("dict");
        if (dict != null) {
            values.put(CityObj_Table.dict.e(), dict);
        } else {
            values.putNull(CityObj_Table.dict.e());
        }

        Long id = container.c("id");
        if (id != null) {
            values.put(CityObj_Table.id.e(), id);
        } else {
            values.putNull(CityObj_Table.id.e());
        }

        String name = container.e("name");
        if (name != null) {
            values.put(CityObj_Table.name.e(), name);
        } else {
            values.putNull(CityObj_Table.name.e());
        }

        String properties = container.e("properties");
        if (properties != null) {
            values.put(CityObj_Table.properties.e(), properties);
        } else {
            values.putNull(CityObj_Table.properties.e());
        }

    }

    /**
     * Puts key first, then the four non-key columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, d_2<CityObj, ?> container) {
        values.put(CityObj_Table.key.e(), container.d("key"));

        bindToInsertValues(values, container);
    }

    /**
     * Positions are 1 + start. start is 0 for the key-less insert and 1 when key is bound at
     * position 1.
     */
    @Override
    public final void bindToInsertStatement(h statement, d_2<CityObj, ?> container, int start) {
        Long dict = container.c("dict");
        if (dict != null) {
            statement.a(1 + start, dict);
        } else {
            statement.a(1 + start);
        }

        Long id = container.c("id");
        if (id != null) {
            statement.a(2 + start, id);
        } else {
            statement.a(2 + start);
        }

        String name = container.e("name");
        if (name != null) {
            statement.a(3 + start, name);
        } else {
            statement.a(3 + start);
        }

        String properties = container.e("properties");
        if (properties != null) {
            statement.a(4 + start, properties);
        } else {
            statement.a(4 + start);
        }

    }

    /**
     * Binds key at position 1 and the rest at positions 2 through 5, matching the five-column
     * compiled insert.
     */
    @Override
    public final void bindToStatement(h statement, d_2<CityObj, ?> container) {
        statement.a(1, container.d("key"));

        bindToInsertStatement(statement, container, 1);
    }

    /**
     * For each column, a missing column or SQL NULL goes through b instead of a.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, d_2<CityObj, ?> container) {
        int colIndex = cursor.getColumnIndex("key");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.a("key", cursor.getLong(colIndex));
        } else {
            container.b("key");
        }

        colIndex = cursor.getColumnIndex("dict");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.a("dict", cursor.getLong(colIndex));
        } else {
            container.b("dict");
        }

        colIndex = cursor.getColumnIndex("id");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.a("id", cursor.getLong(colIndex));
        } else {
            container.b("id");
        }

        colIndex = cursor.getColumnIndex("name");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.a("name", cursor.getString(colIndex));
        } else {
            container.b("name");
        }

        colIndex = cursor.getColumnIndex("properties");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.a("properties", cursor.getString(colIndex));
        } else {
            container.b("properties");
        }

    }

    /**
     * A key of 0 or below returns false without querying.
     */
    @Override
    public final boolean exists(d_2<CityObj, ?> container, i wrapper) {
        return container.d("key") > 0 &&  new o(k.a(
                )).a(CityObj.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
    }

    @Override
    public final com.raizlabs.android.dbflow.d.a.e getPrimaryConditionClause(d_2<CityObj, ?> container) {
        com.raizlabs.android.dbflow.d.a.e clause = com.raizlabs.android.dbflow.d.a.e.h();
        clause.a(CityObj_Table.key.a(container.d("key")));
        return clause;
    }

    /**
     * Only the key is carried into the foreign-key container.
     */
    @Override
    public final com.raizlabs.android.dbflow.e.b.b_2<CityObj> toForeignKeyContainer(CityObj model) {
        com.raizlabs.android.dbflow.e.b.b_2 foreignKeyContainer =
                new com.raizlabs.android.dbflow.e.b.b_2(CityObj.class);
        foreignKeyContainer.a(CityObj_Table.key, model.key);
        return foreignKeyContainer;
    }

    /**
     * Builds a fresh CityObj. dict and id may come back null, while key is read through d.
     */
    @Override
    public final CityObj toModel(d_2<CityObj, ?> container) {
        CityObj model = new CityObj();
        model.key = container.d("key");
        model.dict = container.c("dict");
        model.id = container.c("id");
        model.setName(container.e("name"));
        model.setProperties(container.e("properties"));
        return model;
    }

    /**
     * key is registered as primitive long, unlike the boxed Long of dict and id. This matches the
     * adapter, which never sets key to null.
     */
    public CityObj_Container(c_2 holder) {
        columnMap.put("key", long.class);
        columnMap.put("dict", Long.class);
        columnMap.put("id", Long.class);
        columnMap.put("name", String.class);
        columnMap.put("properties", String.class);
    }

}
