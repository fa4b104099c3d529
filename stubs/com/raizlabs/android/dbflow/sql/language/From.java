/*
 * Stand-in for DBFlow 3's From and Where (not the real library): runs the SELECT on Android's SQLite
 * with the conditions' values bound, and loads each row through the table's model adapter.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class From<TModel> {
    private final IProperty[] properties;
    private final Class<TModel> table;
    private final List<SQLCondition> conditions = new ArrayList<>();

    From(IProperty[] properties, Class<TModel> table) {
        this.properties = properties;
        this.table = table;
    }

    /**
     * In DBFlow this returns a Where; this stub keeps the conditions on the same From, joins them
     * by AND, and binds their values as "?" arguments rather than writing them into the SQL text.
     */
    public From<TModel> where(SQLCondition... conditions) {
        this.conditions.addAll(Arrays.asList(conditions));
        return this;
    }

    public List<TModel> queryList() {
        return query("");
    }

    public TModel querySingle() {
        List<TModel> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    /** The first column of the first row, as with Select(Method.count()). */
    public long count(DatabaseWrapper db) {
        List<String> args = new ArrayList<>();
        String sql = buildQuery(FlowManager.getModelAdapter(table), args);
        Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private List<TModel> query(String limit) {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        List<String> args = new ArrayList<>();
        String sql = buildQuery(adapter, args) + limit;
        List<TModel> models = new ArrayList<>();
        Cursor cursor = FlowManager.getWritableDatabase().rawQuery(sql, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    private String buildQuery(ModelAdapter<TModel> adapter, List<String> args) {
        StringBuilder sql = new StringBuilder("SELECT ");
        if (properties.length == 0) {
            sql.append('*');
        }
        for (int i = 0; i < properties.length; i++) {
            sql.append(i > 0 ? "," : "").append(properties[i].getQuery());
        }
        sql.append(" FROM ").append(adapter.getTableName());
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendConditionToQuery(sql, args);
        }
        return sql.toString();
    }
}
