// Stand-in for ActiveAndroid's com.activeandroid.ActiveAndroid (not served): opens the SQLite database and creates the models' tables.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {

    private static SQLiteOpenHelper helper;
    private static Context context;

    private ActiveAndroid() {
    }

    /**
     * Opens the database once per application context; every model class of the configuration gets its table if it
     * has none yet.
     */
    public static synchronized void initialize(Configuration configuration) {
        // A second initialize with a new context closes and reopens the database here, unlike
        // ActiveAndroid, which ignores any initialize after the first.
        if (helper == null || context != configuration.context) {
            if (helper != null) {
                helper.close();
            }
            context = configuration.context;
            helper = new SQLiteOpenHelper(configuration.context, configuration.databaseName, null, 1) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    db.setForeignKeyConstraintsEnabled(true);
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Class<? extends Model> modelClass : configuration.modelClasses) {
            db.execSQL(TableInfo.of(modelClass).createSql());
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("ActiveAndroid is not initialized");
        }
        return helper.getWritableDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
