/*
 * Stand-in for DBFlow 3's ModelContainer (not the real library): a model's column values by name.
 */
package com.raizlabs.android.dbflow.structure.container;

public interface ModelContainer<TModel, DataClass> {
    Long getLngValue(String key);

    long getLongValue(String key);

    String getStringValue(String key);

    void put(String key, Object value);

    void putDefault(String key);
}
