/*
 * Account kinds with a string from getValu that differs from the constant name for RAINBOW
 * ("WALLET") and MY_CASH ("MFS").
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum AccountType {

    RAINBOW("WALLET"),
    CBS("CBS"),
    ABS("ABS"),
    MY_CASH("MFS");

    private String valu;

    AccountType(String valu) {
        this.valu = valu;
    }

    public String getValu() {
        return valu;
    }
}
