/*
 * Stand-in for DBFlow 3's SQLCondition (not the real library): a WHERE part that writes its SQL with
 * "?" for each value and hands the values on, to be bound.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
