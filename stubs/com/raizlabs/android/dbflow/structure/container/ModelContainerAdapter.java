/*
 * Stand-in for DBFlow 3's ModelContainerAdapter (not the real library): what a generated
 * <Model>_Container implements to map a ModelContainer to its model's table.
 */
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * DBFlow 3's ModelContainerAdapter also saves, inserts, updates and deletes containers itself;
 * this stub only declares the mapping methods and implements none of them.
 */
public abstract class ModelContainerAdapter<TModel> {
    /** Each column's name and Java type. */
    protected final Map<String, Class> columnMap = new HashMap<>();

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, ModelContainer<TModel, ?> container);

    public abstract void bindToContentValues(ContentValues values, ModelContainer<TModel, ?> container);

    public abstract void bindToInsertStatement(DatabaseStatement statement, ModelContainer<TModel, ?> container,
            int start);

    public abstract void bindToStatement(DatabaseStatement statement, ModelContainer<TModel, ?> container);

    public abstract void loadFromCursor(Cursor cursor, ModelContainer<TModel, ?> container);

    public abstract boolean exists(ModelContainer<TModel, ?> container, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(ModelContainer<TModel, ?> container);

    public abstract ForeignKeyContainer<TModel> toForeignKeyContainer(TModel model);

    public abstract TModel toModel(ModelContainer<TModel, ?> container);
}
