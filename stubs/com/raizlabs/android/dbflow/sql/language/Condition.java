/*
 * Stand-in for DBFlow 3's Condition (not the real library): column = value, the value bound as a
 * parameter.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Condition implements SQLCondition {
    private final String column;
    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(QueryBuilder.quoteIfNeeded(column)).append("=?");
        args.add(String.valueOf(value));
    }
}
