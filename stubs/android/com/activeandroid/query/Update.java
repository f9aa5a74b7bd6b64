// Stand-in for ActiveAndroid's com.activeandroid.query.Update (not served): UPDATE of a model's rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Update {

    private final Class<? extends Model> type;

    public Update(Class<? extends Model> table) {
        this.type = table;
    }

    public Set set(String set, Object... args) {
        return new Set(type, set, args);
    }
}
