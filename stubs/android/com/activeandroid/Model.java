// Stand-in for ActiveAndroid's com.activeandroid.Model (not served): a row of the model's table, saved, deleted and related by Id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.query.Select;

import java.util.List;

public abstract class Model {

    private Long mId;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    /** Inserts the row, or updates it when it has an Id; returns the Id. */
    public final Long save() {
        TableInfo info = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values;
        try {
            values = info.toValues(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId == null) {
            // A failed insert throws here. ActiveAndroid's Model.save uses insert, which gives -1
            // as the Id instead.
            mId = db.insertOrThrow(info.tableName, null, values);
        } else {
            db.update(info.tableName, values, "Id=?", new String[]{mId.toString()});
        }
        return mId;
    }

    public final void delete() {
        ActiveAndroid.getDatabase().delete(TableInfo.of(getClass()).tableName, "Id=?",
                new String[]{String.valueOf(mId)});
    }

    /** The rows of type whose foreignKey column points at this row. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + "=?", getId()).execute();
    }
}
