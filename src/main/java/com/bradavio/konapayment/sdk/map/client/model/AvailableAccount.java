/*
 * Describes one available account, with its balance, customer id, pan, par and prepaid type all
 * held as strings behind plain accessors. Every field stays null until it is set, and nothing is
 * validated.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class AvailableAccount {
    /**
     * Stored as text, not as a number; any parsing or formatting of the amount is left to callers.
     */
    private String balance;
    private String customerId;
    private String pan;
    private String par;
    private String prepaidType;

    public String getBalance() {
        return balance;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPan() {
        return pan;
    }

    public String getPar() {
        return par;
    }

    public String getPrepaidType() {
        return prepaidType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPrepaidType(String prepaidType) {
        this.prepaidType = prepaidType;
    }
}
