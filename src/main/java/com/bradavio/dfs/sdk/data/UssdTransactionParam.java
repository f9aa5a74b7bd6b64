/*
 * Mutable request for a USSD transaction. It carries the destination, PIN, amount, OTP details,
 * role, service and transaction ids, and an account type. Each of its ten private fields has a
 * plain getter and setter that store and return the value as given, with no validation or
 * defaulting. The implicit constructor leaves every field null.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.dfs.sdk.enums.AccountType;
import com.bradavio.dfs.sdk.enums.UserRole;

public class UssdTransactionParam {
    private String destinationMno;
    private String destinationMobileNo;
    private String otp;
    private String otpReferenceNo;
    private String pin;
    /**
     * Role and ussdAccountType are the only enum fields; the rest are strings.
     */
    private UserRole role;
    private String serviceId;
    private String trxId;
    /**
     * The amount is text, not a number, so any formatting or range check is left to the code that
     * reads it.
     */
    private String txAmount;
    private AccountType ussdAccountType;

    public String getDestinationMno() {
        return destinationMno;
    }

    public String getDestinationMobileNo() {
        return destinationMobileNo;
    }

    public String getOtp() {
        return otp;
    }

    public String getOtpReferenceNo() {
        return otpReferenceNo;
    }

    public String getPin() {
        return pin;
    }

    public UserRole getRole() {
        return role;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTrxId() {
        return trxId;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public AccountType getUssdAccountType() {
        return ussdAccountType;
    }

    public void setDestinationMno(String destinationMno) {
        this.destinationMno = destinationMno;
    }

    public void setDestinationMobileNo(String destinationMobileNo) {
        this.destinationMobileNo = destinationMobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpReferenceNo(String otpReferenceNo) {
        this.otpReferenceNo = otpReferenceNo;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public void setUssdAccountType(AccountType ussdAccountType) {
        this.ussdAccountType = ussdAccountType;
    }
}
