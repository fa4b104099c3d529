/*
 * Lets DBFlow store and load CityObj rows through a ModelContainer instead of a CityObj instance.
 * Nullable columns are read with getLngValue or getStringValue and checked for null, while key is
 * read with getLongValue. Values bind to ContentValues or statements in the same positional scheme
 * as the direct adapter, and cursor rows are written back into the container. The constructor
 * records each column's Java type in columnMap, and toModel and toForeignKeyContainer convert
 * between a container and a CityObj.
 */
package com.melrovan.meeting.api.models.objs;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Holds the same CityObj mapping as CityObj_Adapter, but reads and writes through a ModelContainer
 * keyed by column name. Column names and positions must stay identical to the adapter's.
 */
public final class CityObj_Container extends ModelContainerAdapter<CityObj> {
    @Override
    public final Class<CityObj> getModelClass() {
        return CityObj.class;
    }

    @Override
    public final String getTableName() {
        return "`CityObj`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<CityObj, ?> container) {
        // getLngValue returns a Long that may be null, and the check turns a null dict into an
        // explicit SQL NULL rather than binding a number.
        Long dict = container.getLngValue("dict");
        if (dict != null) {
            values.put(CityObj_Table.dict.getCursorKey(), dict);
        } else {
            values.putNull(CityObj_Table.dict.getCursorKey());
        }

        Long id = container.getLngValue("id");
        if (id != null) {
            values.put(CityObj_Table.id.getCursorKey(), id);
        } else {
            values.putNull(CityObj_Table.id.getCursorKey());
        }

        String name = container.getStringValue("name");
        if (name != null) {
            values.put(CityObj_Table.name.getCursorKey(), name);
        } else {
            values.putNull(CityObj_Table.name.getCursorKey());
        }

        String properties = container.getStringValue("properties");
        if (properties != null) {
            values.put(CityObj_Table.properties.getCursorKey(), properties);
        } else {
            values.putNull(CityObj_Table.properties.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<CityObj, ?> container) {
        // key is read with getLongValue and put without a null check, in line with its
        // registration as primitive long in the constructor.
        values.put(CityObj_Table.key.getCursorKey(), container.getLongValue("key"));

        // key is placed before the shared insert columns, so the insert-only path and the full
        // path stay in step.
        bindToInsertValues(values, container);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<CityObj, ?> container, int start) {
        Long dict = container.getLngValue("dict");
        if (dict != null) {
            // start shifts every position. It is 0 for the four-column insert and 1 after
            // bindToStatement has put key at position 1. Example: with start 1, dict binds at 2
            // and properties at 5.
            statement.bindLong(1 + start, dict);
        } else {
            statement.bindNull(1 + start);
        }

        Long id = container.getLngValue("id");
        if (id != null) {
            statement.bindLong(2 + start, id);
        } else {
            statement.bindNull(2 + start);
        }

        String name = container.getStringValue("name");
        if (name != null) {
            statement.bindString(3 + start, name);
        } else {
            statement.bindNull(3 + start);
        }

        String properties = container.getStringValue("properties");
        if (properties != null) {
            statement.bindString(4 + start, properties);
        } else {
            statement.bindNull(4 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<CityObj, ?> container) {
        // key binds at position 1, and the other four columns follow from position 2 through
        // bindToInsertStatement.
        statement.bindLong(1, container.getLongValue("key"));

        bindToInsertStatement(statement, container, 1);
    }

    /**
     * For each column, a missing column or SQL NULL goes through putDefault instead of put.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<CityObj, ?> container) {
        int colIndex = cursor.getColumnIndex("key");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            // Example: a row whose name is NULL gets putDefault("name"), while a present, non-null
            // key is put with the long value read from the cursor.
            container.put("key", cursor.getLong(colIndex));
        } else {
            container.putDefault("key");
        }

        colIndex = cursor.getColumnIndex("dict");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.put("dict", cursor.getLong(colIndex));
        } else {
            container.putDefault("dict");
        }

        colIndex = cursor.getColumnIndex("id");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.put("id", cursor.getLong(colIndex));
        } else {
            container.putDefault("id");
        }

        colIndex = cursor.getColumnIndex("name");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.put("name", cursor.getString(colIndex));
        } else {
            container.putDefault("name");
        }

        colIndex = cursor.getColumnIndex("properties");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            container.put("properties", cursor.getString(colIndex));
        } else {
            container.putDefault("properties");
        }

    }

    @Override
    public final boolean exists(ModelContainer<CityObj, ?> container, DatabaseWrapper wrapper) {
        // A key of 0 or below returns false before any query runs. Otherwise the result is true
        // only if at least one row with that key is counted.
        return container.getLongValue("key") > 0 &&  new Select(Method.count(
                )).from(CityObj.class).where(getPrimaryConditionClause(container)).count(wrapper) > 0;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(ModelContainer<CityObj, ?> container) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // The clause matches on key alone, taken through getLongValue.
        clause.and(CityObj_Table.key.eq(container.getLongValue("key")));
        return clause;
    }

    @Override
    public final com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<CityObj> toForeignKeyContainer(CityObj model) {
        // The container is built from the raw type and carries only the model's key, not its other
        // fields.
        com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer foreignKeyContainer =
                new com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer(CityObj.class);
        foreignKeyContainer.put(CityObj_Table.key, model.key);
        return foreignKeyContainer;
    }

    /**
     * Builds a fresh CityObj. dict and id may come back null, while key is read through getLongValue.
     */
    @Override
    public final CityObj toModel(ModelContainer<CityObj, ?> container) {
        CityObj model = new CityObj();
        // key is read through getLongValue while dict and id come from getLngValue, so only those
        // two can end up null here.
        model.key = container.getLongValue("key");
        model.dict = container.getLngValue("dict");
        model.id = container.getLngValue("id");
        model.setName(container.getStringValue("name"));
        model.setProperties(container.getStringValue("properties"));
        return model;
    }

    public CityObj_Container(DatabaseHolder holder) {
        // Records each column's Java type: key as primitive long, dict and id as the nullable Long
        // wrapper, and name and properties as String.
        columnMap.put("key", long.class);
        columnMap.put("dict", Long.class);
        columnMap.put("id", Long.class);
        columnMap.put("name", String.class);
        columnMap.put("properties", String.class);
    }

}
