/*
 * Stand-in for xUtils' DbUtils, which no registry serves: a small working replacement written
 * from this project's callers, on Android's SQLite. An entity class names its table with @Table,
 * its integer key with @Id and its other columns with @Column; the table is created on first use.
 * java.sql.Date is stored as milliseconds, and every value is passed as a bound parameter.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {

    private static final String DB_NAME = "xUtils.db";

    private final SQLiteDatabase database;
    private final Set<Class<?>> createdTables = new HashSet<Class<?>>();

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static DbUtils create(Context context) {
        return new DbUtils(context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null));
    }

    public void save(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            database.insertOrThrow(tableName(entity.getClass()), null, values(entity, null));
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * Writes the named columns of the row whose id is the entity's.
     */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            database.update(tableName(entity.getClass()),
                    values(entity, Arrays.asList(updateColumnNames)), idWhere(entity.getClass()),
                    new String[]{String.valueOf(idField(entity.getClass()).get(entity))});
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> found = findAll(selector.limit(1));
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> type = selector.getEntityType();
        List<T> result = new ArrayList<T>();
        try {
            createTableIfNotExist(type);
            Cursor cursor = database.rawQuery("SELECT * FROM \"" + tableName(type) + "\""
                    + selector.toSqlTail(), selector.getArgs());
            try {
                while (cursor.moveToNext()) {
                    Object entity = type.newInstance();
                    for (Field field : type.getFields()) {
                        String columnName = columnName(field);
                        if (columnName != null) {
                            readValue(cursor, cursor.getColumnIndexOrThrow(columnName), field, entity);
                        }
                    }
                    result.add((T) entity);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return result;
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        try {
            createTableIfNotExist(entityType);
            database.delete(tableName(entityType), null, null);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        try {
            createTableIfNotExist(entityType);
            database.delete(tableName(entityType), idWhere(entityType),
                    new String[]{String.valueOf(idValue)});
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private synchronized void createTableIfNotExist(Class<?> entityType) {
        if (createdTables.contains(entityType)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName(entityType)).append("\" (");
        String separator = "";
        // Only public fields marked @Id or @Column become columns in this stub, and an entity
        // without an @Id field fails in idField when it is updated or deleted by id. xUtils itself
        // also maps non-static fields that have no annotation, private ones included, and takes a
        // field named id or _id as the key when no field carries @Id.
        for (Field field : entityType.getFields()) {
            String columnName = columnName(field);
            if (columnName == null) {
                continue;
            }
            sql.append(separator).append('"').append(columnName).append("\" ");
            if (field.getAnnotation(Id.class) != null) {
                sql.append("INTEGER PRIMARY KEY AUTOINCREMENT");
            } else {
                sql.append(isInteger(field.getType()) ? "INTEGER" : "TEXT");
            }
            separator = ", ";
        }
        database.execSQL(sql.append(")").toString());
        createdTables.add(entityType);
    }

    private static String tableName(Class<?> entityType) {
        return entityType.getAnnotation(Table.class).name();
    }

    private static String columnName(Field field) {
        Id id = field.getAnnotation(Id.class);
        if (id != null) {
            return id.column();
        }
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.column() : null;
    }

    /**
     * The @Column values of the entity; only the named columns when names is not null.
     */
    private static ContentValues values(Object entity, List<String> names)
            throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : entity.getClass().getFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column != null && (names == null || names.contains(column.column()))) {
                putValue(values, column.column(), field.get(entity));
            }
        }
        return values;
    }

    private static String idWhere(Class<?> entityType) {
        return "\"" + idField(entityType).getAnnotation(Id.class).column() + "\" = ?";
    }

    private static Field idField(Class<?> entityType) {
        for (Field field : entityType.getFields()) {
            if (field.getAnnotation(Id.class) != null) {
                return field;
            }
        }
        throw new IllegalArgumentException(entityType + " has no @Id");
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Date.class;
    }

    private static void putValue(ContentValues values, String columnName, Object value) {
        if (value == null) {
            values.putNull(columnName);
        } else if (value instanceof Date) {
            values.put(columnName, ((Date) value).getTime());
        } else if (value instanceof Integer) {
            values.put(columnName, (Integer) value);
        } else {
            values.put(columnName, value.toString());
        }
    }

    private static void readValue(Cursor cursor, int index, Field field, Object entity)
            throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            return;
        }
        if (type == int.class) {
            field.set(entity, cursor.getInt(index));
        } else if (type == Date.class) {
            field.set(entity, new Date(cursor.getLong(index)));
        } else {
            field.set(entity, cursor.getString(index));
        }
    }
}
