/*
 * Stand-in for DBFlow 3's SaveModelTransaction (not the real library): saves every model in one
 * SQLite transaction, on the calling thread. A model whose row exists (by its primary key) is
 * updated; any other is inserted and gets the key the database assigns.
 */
package com.raizlabs.android.dbflow.runtime.transaction.process;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class SaveModelTransaction<TModel> {
    private final ProcessModelInfo<TModel> processModelInfo;

    public SaveModelTransaction(ProcessModelInfo<TModel> processModelInfo) {
        this.processModelInfo = processModelInfo;
    }

    @SuppressWarnings("unchecked")
    public void onExecute() {
        DatabaseWrapper db = FlowManager.getWritableDatabase();
        db.beginTransaction();
        try {
            for (TModel model : processModelInfo.models) {
                save(FlowManager.getModelAdapter((Class<TModel>) model.getClass()), model, db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void save(ModelAdapter<TModel> adapter, TModel model, DatabaseWrapper db) {
        if (adapter.exists(model, db)) {
            ContentValues values = new ContentValues();
            adapter.bindToContentValues(values, model);
            StringBuilder where = new StringBuilder();
            List<String> args = new ArrayList<>();
            adapter.getPrimaryConditionClause(model).appendConditionToQuery(where, args);
            db.update(adapter.getTableName(), values, where.toString(), args.toArray(new String[0]));
        } else {
            DatabaseStatement insert = db.compileStatement(adapter.getInsertStatementQuery());
            try {
                adapter.bindToInsertStatement(insert, model, 0);
                adapter.updateAutoIncrement(model, insert.executeInsert());
            } finally {
                insert.close();
            }
        }
    }
}
