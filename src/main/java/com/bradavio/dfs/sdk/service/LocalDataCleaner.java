/*
 * Wipes locally stored state: default shared preferences, every DfsDatabase table and the
 * LocalDataStore contents, optionally followed by clearing all app user data through
 * ActivityManager.
 */
package com.bradavio.dfs.sdk.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class LocalDataCleaner implements ProfileDataCleaner {

    @Inject
    Context context;

    @Inject
    LocalDataStore paymentDataProvider;

    @Inject
    DfsDatabase dfsDatabase;

    @Inject
    public LocalDataCleaner() {
    }

    /**
     * commit rather than apply writes synchronously, so preferences are empty before the tables
     * are cleared; the lint warning about it is suppressed.
     */
    @SuppressLint("ApplySharedPref")
    private void clearAppStorage() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        // The table clearing runs between beginTransaction and endTransaction.
        dfsDatabase.beginTransaction();
        dfsDatabase.clearAllTables();
        dfsDatabase.setTransactionSuccessful();
        dfsDatabase.endTransaction();
    }

    // Clears preferences, database and payment data; optionally wipes all app user data too.
    @Override
    public void clearData(boolean clearSdkCache) {
        clearAppStorage();
        paymentDataProvider.clearAllData();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // clearApplicationUserData exists only from API level 19, so on older devices a true flag
        // still clears the first three stores and nothing more.
        if (clearSdkCache) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                am.clearApplicationUserData();
        }
    }
}
