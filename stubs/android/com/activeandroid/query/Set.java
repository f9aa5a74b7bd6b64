// Stand-in for ActiveAndroid's com.activeandroid.query.Set (not served): the assignments and conditions of an Update.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Set {

    private final Class<? extends Model> type;
    private final String set;
    private final List<Object> arguments = new ArrayList<>();
    private String where;

    Set(Class<? extends Model> type, String set, Object[] args) {
        this.type = type;
        this.set = set;
        arguments.addAll(Arrays.asList(args));
    }

    public Set where(String where, Object... args) {
        this.where = where;
        arguments.addAll(Arrays.asList(args));
        return this;
    }

    public void execute() {
        String sql = "UPDATE " + TableInfo.of(type).tableName + " SET " + set + (where != null ? " WHERE " + where : "");
        ActiveAndroid.getDatabase().execSQL(sql, Sqlable.args(arguments));
    }
}
