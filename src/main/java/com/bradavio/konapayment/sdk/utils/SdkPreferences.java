/*
 * Keeps one lazily created wrapper, reached through getPreferences(), around the app's default
 * SharedPreferences; it holds the RNS id last recorded as up to date on the server.
 */
package com.bradavio.konapayment.sdk.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bradavio.konapayment.sdk.KonaPaySdk;

/**
 * Provides simple key-value storage of any SDK specific parameter.
 * Implemented in a singleton manner.
 *
 */
public class SdkPreferences {
    private final SharedPreferences preferences;
    private static SdkPreferences instance = null;
    private static final String UP_TO_DATE_STATUS_IN_SERVER = "UP_TO_DATE_RNS_ID_IN_SERVER";


    private SdkPreferences() {        
        preferences = PreferenceManager.getDefaultSharedPreferences(
        		KonaPaySdk.getInstance().getApplicationContext());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the SDK must already
     * hold an application context when this first runs.
     */
    public static synchronized SdkPreferences getPreferences() {
        if (instance == null) {
            instance = new SdkPreferences();
        }
        return instance;
    }

    public String getUpToDateRnsIdServer() {
        return preferences.getString(UP_TO_DATE_STATUS_IN_SERVER, null);
    }

    public void  updateUpToDateRnsIdInServer(String rnsId) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putString(UP_TO_DATE_STATUS_IN_SERVER, rnsId).apply();
    }
}
