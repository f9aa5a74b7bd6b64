/*
 * Mutable bean describing a bank account and its branch: account name and number, bank and branch
 * codes and names, district, nickname, routing number, transfer type and a logo URL. All eleven
 * fields are strings, start as null and are stored exactly as set, with no trimming, format checks
 * or copying. It defines no equals or hashCode, so two instances holding the same values compare
 * unequal.
 */
package com.bradavio.dfs.sdk.model;

public class BankAccount {
    private String accountName;
    /**
     * Kept as a String, so leading zeros in an account number survive unchanged.
     */
    private String accountNumber;
    private String bankCode;
    private String bankName;
    private String branchCode;
    private String branchName;
    private String districtName;
    private String nickName;
    /**
     * Also a String, so its digits are never parsed or range-checked here.
     */
    private String routingNumber;
    private String transferType;
    private String bankLogoUrl;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }
}
