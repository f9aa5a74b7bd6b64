/*
 * Serializable wrapper around one mobile number string, with a getter and setter.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;

public class MobileNumber implements Serializable {
    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
