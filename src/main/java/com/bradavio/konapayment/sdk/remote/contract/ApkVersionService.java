package com.bradavio.konapayment.sdk.remote.contract;

/**
 * Sets the minimum required apk version.
 */
public interface ApkVersionService {
    /**
     * Records the minimum apk version the app must have to keep working.
     */
    void setMinimumRequiredApkVersion(String minimumRequiredVersion);
}
