/*
 * Stand-in for DBFlow 3's ProcessModelInfo (not the real library): the models a transaction works on.
 */
package com.raizlabs.android.dbflow.runtime.transaction.process;

import java.util.Collection;

public class ProcessModelInfo<TModel> {
    final Collection<TModel> models;

    private ProcessModelInfo(Collection<TModel> models) {
        this.models = models;
    }

    public static <TModel> ProcessModelInfo<TModel> withModels(Collection<TModel> models) {
        return new ProcessModelInfo<>(models);
    }
}
