/*
 * Serializable bean for a merchant's account number, counter number, account type, photo URL,
 * mobile number and name, all strings stored as given.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;

public class MerchantProfile implements Serializable {
    public String getAccountNo() {
        return accountNo;
    }

    public String getCounterNo() {
        return counterNo;
    }

    public String getMerchantAccountType() {
        return merchantAccountType;
    }

    public String getMerchantPhotoUrl() {
        return merchantPhotoUrl;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    /**
     * These fields have package access, so same-package code can read and write them without the
     * setters. With no serialVersionUID declared, the runtime derives one from the class's
     * members, so adding or renaming members changes it.
     */
    String  accountNo,
            counterNo,
            merchantAccountType,
            merchantPhotoUrl,
            mobileNo,
            name;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCounterNo(String counterNo) {
        this.counterNo = counterNo;
    }

    public void setMerchantAccountType(String merchantAccountType) {
        this.merchantAccountType = merchantAccountType;
    }

    public void setMerchantPhotoUrl(String merchantPhotoUrl) {
        this.merchantPhotoUrl = merchantPhotoUrl;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
