/*
 * Stand-in for DBFlow 3's FlowManager (not the real library): opens the app's one database
 * (AppDatabase.NAME + ".db", version AppDatabase.VERSION) with Android's own SQLite and finds the
 * adapter of a model class under its generated name (model class name + "_Adapter"). The real
 * library learns the database from classes its annotation processor generates; this replacement
 * names AppDatabase in their place. A table is created the first time its adapter is asked for.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melrovan.meeting.api.models.db.AppDatabase;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlowManager {
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new ConcurrentHashMap<>();

    private FlowManager() {
    }

    /** Opens the database of this context; a second call (a new Application) replaces the first. */
    public static synchronized void init(Context context) {
        if (helper != null) {
            helper.close();
        }
        adapters.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), AppDatabase.NAME + ".db", null,
                AppDatabase.VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DatabaseWrapper getWritableDatabase() {
        if (helper == null) {
            throw new IllegalStateException("FlowManager.init(Context) was not called");
        }
        return new DatabaseWrapper(helper.getWritableDatabase());
    }

    /** Holds no lock while it creates a table, so it can't deadlock with a save running on another thread. */
    @SuppressWarnings("unchecked")
    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> modelClass) {
        ModelAdapter<?> adapter = adapters.get(modelClass);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<?>) Class.forName(modelClass.getName() + "_Adapter")
                        .getConstructor(DatabaseHolder.class).newInstance(new DatabaseHolder());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter for " + modelClass, e);
            }
            getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return (ModelAdapter<TModel>) adapter;
    }
}
