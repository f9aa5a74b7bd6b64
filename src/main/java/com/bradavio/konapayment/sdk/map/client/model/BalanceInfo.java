/*
 * Holds a balance snapshot as eight independent strings: two balance figures, the currency, the
 * last load amount and its time, the mobile number, par and role code. The values are only stored
 * and returned, and none is parsed, validated or compared with another.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BalanceInfo {
    /**
     * Kept separately from balance, and nothing here relates the two, so they may differ or be
     * null on their own.
     */
    private String availableBalance;
    private String balance;
    private String currencyCode;
    /**
     * This amount and the time in lastLoadedDatetime are both raw strings; the class neither
     * parses them nor requires that both be set together.
     */
    private String lastLoadedBlc;
    private String lastLoadedDatetime;
    private String mobile;
    private String par;
    private String roleCode;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getLastLoadedBlc() {
        return lastLoadedBlc;
    }

    public String getLastLoadedDatetime() {
        return lastLoadedDatetime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPar() {
        return par;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setLastLoadedBlc(String lastLoadedBlc) {
        this.lastLoadedBlc = lastLoadedBlc;
    }

    public void setLastLoadedDatetime(String lastLoadedDatetime) {
        this.lastLoadedDatetime = lastLoadedDatetime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
