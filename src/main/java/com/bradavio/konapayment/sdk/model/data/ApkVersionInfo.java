/*
 * Holds an app version code and name, both as strings. It is Serializable and has setters but no
 * getters.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class ApkVersionInfo implements Serializable {

    private String versionCode;
    private String versionName;

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
