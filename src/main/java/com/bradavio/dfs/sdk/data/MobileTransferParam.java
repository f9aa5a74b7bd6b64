/*
 * Mutable holder of the destination mobile number, PIN and amount for a mobile transfer, each
 * stored in a private field behind a getter and setter.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.dfs.sdk.enums.UserRole;

public class MobileTransferParam {
    private String destinationMobileNo;
    private String pin;
    /**
     * The amount is kept as text with no parsing or range check, so getTxAmount returns whatever
     * format the caller set.
     */
    private String txAmount;

    public String getDestinationMobileNo() {
        return destinationMobileNo;
    }

    public String getPin() {
        return pin;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public void setDestinationMobileNo(String destinationMobileNo) {
        this.destinationMobileNo = destinationMobileNo;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public void setOtpReferenceNo(String otpReferenceNo) {
    }

    public void setOtp(String otp) {
    }


    public void setServiceId(String serviceId) {
    }

    public void setRole(UserRole role) {
    }

    public void setTrxId(String trxId) {
    }
}
