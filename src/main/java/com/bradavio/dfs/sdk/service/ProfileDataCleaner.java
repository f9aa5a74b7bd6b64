/*
 * Declares data clearing, with a flag for also clearing disk data.
 */
package com.bradavio.dfs.sdk.service;

public interface ProfileDataCleaner {

    public void clearData(boolean clearDiskData);
}
