/*
 * Read-only holder for one mobile number; no constructor or setter here assigns it.
 */
package com.bradavio.dfs.sdk.model;

public class MobileNumberHolder {

    private String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }
}
