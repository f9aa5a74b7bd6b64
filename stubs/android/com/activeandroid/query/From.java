// Stand-in for ActiveAndroid's com.activeandroid.query.From (not served): the table, conditions and order of a Select or Delete.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    private final String head;
    private final boolean select;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> arguments = new ArrayList<>();
    private String groupBy;
    private String orderBy;

    From(Class<? extends Model> type, String head, boolean select) {
        this.type = type;
        this.head = head;
        this.select = select;
    }

    /** Conditions of several calls must all hold. */
    public From where(String clause, Object... args) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('(').append(clause).append(')');
        for (Object arg : args) {
            arguments.add(arg);
        }
        return this;
    }

    public From groupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    private String sql(String selectHead) {
        StringBuilder sql = new StringBuilder(selectHead).append(" FROM ").append(TableInfo.of(type).tableName);
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (groupBy != null) {
            sql.append(" GROUP BY ").append(groupBy);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        return sql.toString();
    }

    /** The rows of a Select; a Delete removes its rows and gives null. */
    public <T extends Model> List<T> execute() {
        if (!select) {
            ActiveAndroid.getDatabase().execSQL(sql(head), Sqlable.args(arguments));
            return null;
        }
        List<T> rows = new ArrayList<>();
        TableInfo info = TableInfo.of(type);
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql(head), Sqlable.args(arguments))) {
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T row = (T) type.getDeclaredConstructor().newInstance();
                info.load(row, cursor);
                if (!head.endsWith("*") && row.getId() != null) {
                    // As ActiveAndroid's entity cache: a row selected with its Id comes back whole, so
                    // saving it again (Select("Id") ... save()) keeps its other columns.
                    try (Cursor whole = ActiveAndroid.getDatabase().rawQuery("SELECT * FROM " + info.tableName
                            + " WHERE Id=?", new String[]{row.getId().toString()})) {
                        if (whole.moveToFirst()) {
                            info.load(row, whole);
                        }
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public <T extends Model> T executeSingle() {
        // No LIMIT 1 is added, so every matching row is loaded and the first kept, unlike
        // ActiveAndroid, which limits the query to one row.
        List<T> rows = execute();
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql("SELECT COUNT(*)"), Sqlable.args(arguments))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public boolean exists() {
        return count() > 0;
    }
}
