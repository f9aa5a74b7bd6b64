/*
 * Declares a lookup of MNO bundle data by mobile operator code, answered through a listener.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.MnoBundleListener;

public interface MnoBundleService {
    public void getMnoBundle(String mobileOperatorCode, MnoBundleListener listener);
}
