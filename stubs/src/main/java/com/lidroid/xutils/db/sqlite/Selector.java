/*
 * Stand-in for xUtils' Selector, which no registry serves: a small working replacement written
 * from this project's callers. It builds a SELECT whose values are all bound parameters.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    private String where;
    private final List<String> whereArgs = new ArrayList<String>();
    private String orderBy;
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /**
     * The column and operator go into the SQL; the value is bound.
     */
    public Selector where(String columnName, String op, Object value) {
        where = "\"" + columnName + "\" " + op + " ?";
        whereArgs.clear();
        whereArgs.add(String.valueOf(value));
        return this;
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy = "\"" + columnName + "\"" + (desc ? " DESC" : " ASC");
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The SQL after "SELECT * FROM table", with ? for every value.
     */
    public String toSqlTail() {
        StringBuilder sql = new StringBuilder();
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit >= 0) {
            sql.append(" LIMIT ?");
        }
        return sql.toString();
    }

    public String[] getArgs() {
        List<String> args = new ArrayList<String>(whereArgs);
        if (limit >= 0) {
            args.add(String.valueOf(limit));
        }
        return args.toArray(new String[args.size()]);
    }
}
