// Part of the ActiveAndroid stand-in (not served): a model class's table name, columns and their SQL.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableInfo {

    private static final Map<Class<?>, TableInfo> INFOS = new ConcurrentHashMap<>();

    final Class<? extends Model> type;
    public final String tableName;
    final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.tableName = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    columns.put(column.name().isEmpty() ? field.getName() : column.name(), field);
                }
            }
        }
    }

    public static TableInfo of(Class<? extends Model> type) {
        return INFOS.computeIfAbsent(type, t -> new TableInfo(type));
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            Field field = entry.getValue();
            Column column = field.getAnnotation(Column.class);
            Class<?> fieldType = field.getType();
            // Every type but String, float and double, byte[] and char included, gets an INTEGER
            // column here, unlike ActiveAndroid, which makes byte[] BLOB and char TEXT.
            sql.append(", ").append(entry.getKey()).append(' ').append(fieldType == String.class ? "TEXT"
                    : fieldType == double.class || fieldType == Double.class
                    || fieldType == float.class || fieldType == Float.class ? "REAL" : "INTEGER");
            if (column.unique()) {
                sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
            if (Model.class.isAssignableFrom(fieldType)) {
                sql.append(" REFERENCES ").append(of(fieldType.asSubclass(Model.class)).tableName)
                        .append("(Id) ON DELETE ").append(column.onDelete().name().replace('_', ' '));
            }
        }
        return sql.append(')').toString();
    }

    ContentValues toValues(Model model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            Object value = entry.getValue().get(model);
            String name = entry.getKey();
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Model) {
                values.put(name, ((Model) value).getId());
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else {
                // A Date, for one, is stored as its toString() text, unlike ActiveAndroid, which
                // stores its milliseconds.
                values.put(name, value.toString());
            }
        }
        return values;
    }

    /** Fills the fields whose columns the cursor holds; the other fields keep their defaults. */
    public void load(Model model, Cursor cursor) throws IllegalAccessException {
        int idIndex = cursor.getColumnIndex("Id");
        if (idIndex >= 0) {
            model.setId(cursor.getLong(idIndex));
        }
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            int index = cursor.getColumnIndex(entry.getKey());
            if (index < 0) {
                continue;
            }
            Field field = entry.getValue();
            Class<?> t = field.getType();
            boolean isNull = cursor.isNull(index);
            if (isNull && !t.isPrimitive()) {
                field.set(model, null);
            } else if (t == String.class) {
                field.set(model, cursor.getString(index));
            } else if (t == int.class || t == Integer.class) {
                field.set(model, cursor.getInt(index));
            } else if (t == long.class || t == Long.class) {
                field.set(model, cursor.getLong(index));
            } else if (t == boolean.class || t == Boolean.class) {
                field.set(model, cursor.getInt(index) != 0);
            } else if (t == double.class || t == Double.class) {
                field.set(model, cursor.getDouble(index));
            } else if (t == float.class || t == Float.class) {
                field.set(model, cursor.getFloat(index));
            } else if (Model.class.isAssignableFrom(t)) {
                field.set(model, new Select().from(t.asSubclass(Model.class))
                        .where("Id=?", cursor.getLong(index)).executeSingle());
            }
        }
    }
}
