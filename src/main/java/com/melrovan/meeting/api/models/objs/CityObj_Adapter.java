/*
 * Maps CityObj onto the CityObj SQLite table for the DBFlow library. It supplies the table's SQL,
 * binds model fields to ContentValues or prepared statements, and reads cursor rows back into a
 * model. key is an autoincrement primary key: the insert forms leave it out so SQLite assigns it,
 * and the full forms put it first and shift the other columns by one. exists and
 * getPrimaryConditionClause identify a row by key alone.
 */
package com.melrovan.meeting.api.models.objs;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class CityObj_Adapter extends ModelAdapter<CityObj> {
    @Override
    public final Class<CityObj> getModelClass() {
        return CityObj.class;
    }

    @Override
    public final String getTableName() {
        return "`CityObj`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return CityObj_Table.getAllColumnProperties();
    }

    @Override
    public final String getInsertStatementQuery() {
        // key is left out so SQLite assigns it. The four placeholders match positions 1 to 4 that
        // bindToInsertStatement fills when start is 0.
        return "INSERT INTO `CityObj`(`dict`,`id`,`name`,`properties`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // key takes the first placeholder here. bindToStatement binds it, then calls
        // bindToInsertStatement with start 1 so the other columns land at positions 2 to 5.
        return "INSERT INTO `CityObj`(`key`,`dict`,`id`,`name`,`properties`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void updateAutoIncrement(CityObj model, Number number) {
        // Copies the supplied row number into key, converted with longValue.
        model.key = number.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(CityObj model) {
        return model.key;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "key";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CityObj model) {
        // Null fields are stored as explicit NULL entries rather than left out, so every column
        // key is present in the values.
        if (model.dict != null) {
            values.put(CityObj_Table.dict.getCursorKey(), model.dict);
        } else {
            values.putNull(CityObj_Table.dict.getCursorKey());
        }

        if (model.id != null) {
            values.put(CityObj_Table.id.getCursorKey(), model.id);
        } else {
            values.putNull(CityObj_Table.id.getCursorKey());
        }

        if (model.getName() != null) {
            values.put(CityObj_Table.name.getCursorKey(), model.getName());
        } else {
            values.putNull(CityObj_Table.name.getCursorKey());
        }

        if (model.getProperties() != null) {
            values.put(CityObj_Table.properties.getCursorKey(), model.getProperties());
        } else {
            values.putNull(CityObj_Table.properties.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, CityObj model) {
        // key is added without a null check, then the four other columns follow through
        // bindToInsertValues.
        values.put(CityObj_Table.key.getCursorKey(), model.key);

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CityObj model, int start) {
        if (model.dict != null) {
            // Each position is offset by start. With start 0, dict binds at 1 and properties at 4.
            // With start 1, used when key sits at position 1, dict binds at 2 and properties at 5.
            statement.bindLong(1 + start,model.dict);
        } else {
            statement.bindNull(1 + start);
        }

        if (model.id != null) {
            statement.bindLong(2 + start,model.id);
        } else {
            statement.bindNull(2 + start);
        }

        if (model.getName() != null) {
            statement.bindString(3 + start,model.getName());
        } else {
            statement.bindNull(3 + start);
        }

        if (model.getProperties() != null) {
            statement.bindString(4 + start,model.getProperties());
        } else {
            statement.bindNull(4 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CityObj model) {
        statement.bindLong(1,model.key);

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final String getCreationQuery() {
        // key is the autoincrement primary key, dict and id are nullable INTEGER columns, and name
        // and properties are TEXT.
        return "CREATE TABLE IF NOT EXISTS `CityObj`(`key` INTEGER PRIMARY KEY AUTOINCREMENT,`dict` INTEGER,`id` INTEGER,`name` TEXT,`properties` TEXT);";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, CityObj model) {
        // Columns are looked up by name, so a cursor that lacks some columns still loads. A
        // missing column (index -1) or an SQL NULL sets key to 0 and each other field to null.
        int colIndex = cursor.getColumnIndex("key");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            model.key = cursor.getLong(colIndex);
        } else {
            model.key = 0;
        }

        colIndex = cursor.getColumnIndex("dict");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            model.dict = cursor.getLong(colIndex);
        } else {
            model.dict = null;
        }

        colIndex = cursor.getColumnIndex("id");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            model.id = cursor.getLong(colIndex);
        } else {
            model.id = null;
        }

        colIndex = cursor.getColumnIndex("name");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            model.setName(cursor.getString(colIndex));
        } else {
            model.setName(null);
        }

        colIndex = cursor.getColumnIndex("properties");
        if (colIndex != -1 && !cursor.isNull(colIndex)) {
            model.setProperties(cursor.getString(colIndex));
        } else {
            model.setProperties(null);
        }

    }

    @Override
    public final boolean exists(CityObj model, DatabaseWrapper wrapper) {
        // A key of 0 or below returns false without touching the database. Otherwise it counts the
        // rows that match the key and reports whether there is at least one.
        return model.key > 0 &&  new Select(Method.count(
                )).from(CityObj.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(CityObj model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The condition uses only the primary key, so the other fields play no part in matching a
        // row.
        clause.and(CityObj_Table.key.eq(model.key));
        return clause;
    }

    @Override
    public final CityObj newInstance() {
        return new CityObj();
    }

    public CityObj_Adapter(DatabaseHolder holder) {

    }

    @Override
    public final BaseProperty getProperty(String columnName)  {
        // Delegates to CityObj_Table, which throws IllegalArgumentException for any name that is
        // not one of the five columns.
        return CityObj_Table.getProperty(columnName);
    }

}
