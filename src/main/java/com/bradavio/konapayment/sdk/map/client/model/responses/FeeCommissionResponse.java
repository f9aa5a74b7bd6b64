/*
 * Holds fee, commission and balance values as strings together with a transaction id, an OTP
 * reference number and two boolean flags, without a base class.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class FeeCommissionResponse {

    /**
     * Amounts are Strings, so arithmetic needs parsing first, for example new BigDecimal("10.50")
     * for a fee of 10.50; nothing here relates currentBalance, fee and updatedBalance to one
     * another.
     */
    private String commission;
    private String currentBalance;
    private String fee;
    private String otpReferenceNo;
    /**
     * Primitive booleans default to false, so an object whose flags were never set reports no
     * receiver account and no two-factor requirement.
     */
    private boolean receiverAccountExist;
    private String trxId;
    private boolean twoFactorAuthRequired;
    private String updatedBalance;

    public String getCommission() {
        return commission;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getFee() {
        return fee;
    }

    public String getOtpReferenceNo() {
        return otpReferenceNo;
    }

    public String getTrxId() {
        return trxId;
    }

    public String getUpdatedBalance() {
        return updatedBalance;
    }

    /**
     * Boolean getters use the is prefix while the other getters use get.
     */
    public boolean isReceiverAccountExist() {
        return receiverAccountExist;
    }

    public boolean isTwoFactorAuthRequired() {
        return twoFactorAuthRequired;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setOtpReferenceNo(String otpReferenceNo) {
        this.otpReferenceNo = otpReferenceNo;
    }

    public void setReceiverAccountExist(boolean receiverAccountExist) {
        this.receiverAccountExist = receiverAccountExist;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public void setTwoFactorAuthRequired(boolean twoFactorAuthRequired) {
        this.twoFactorAuthRequired = twoFactorAuthRequired;
    }

    public void setUpdatedBalance(String updatedBalance) {
        this.updatedBalance = updatedBalance;
    }
}
