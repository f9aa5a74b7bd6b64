/*
 * Holds the seven String fields of an account-details request: holder name, account number and
 * type, date of birth, expiry date, mobile number and nid. Each field has one plain getter and
 * setter. There are no checks, formatting or defaults, so a field that is never set reads back as
 * null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AccountDetailsRequest {
    private String accountHolderName;
    private String accountNo;
    private String accountType;
    /**
     * dob and expireDate are free-form Strings, so whatever date format the caller uses is stored
     * and returned unchanged.
     */
    private String dob;
    private String expireDate;
    private String mobileNo;
    private String nid;

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getDob() {
        return dob;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNid() {
        return nid;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
