// Stand-in for ActiveAndroid's com.activeandroid.query.Select (not served): SELECT of all or some columns.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    private final String[] columns;
    private boolean distinct;

    public Select() {
        this.columns = null;
    }

    public Select(String... columns) {
        this.columns = columns;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public From from(Class<? extends Model> table) {
        String head = "SELECT " + (distinct ? "DISTINCT " : "")
                + (columns == null || columns.length == 0 ? "*" : String.join(", ", columns));
        return new From(table, head, true);
    }
}
