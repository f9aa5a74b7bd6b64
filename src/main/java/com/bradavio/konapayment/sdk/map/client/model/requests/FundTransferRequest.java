/*
 * Describes one fund transfer as a mutable bean. It carries the destination account with its
 * number type and owner type, the sending mobile number and account type, a free-form JSON
 * payload, a user message, a transaction id, and an OTP with its reference number. Every field
 * starts null, and each setter stores its argument unchanged. toString is the only method with
 * logic; it joins every field into one line for printing.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class FundTransferRequest {
    private String destinationAccountNo;
    private String userId;
    /**
     * txData is a Gson JsonElement, so it can hold any JSON shape (object, array, primitive or
     * JsonNull) without a fixed class; callers build and read it through the Gson tree API.
     */
    private JsonElement txData;
    private String fromAccMobileNo;
    private String accountTypeCode;
    private String destinationAccountOwnerType;
    private String destinationAccountNumberType;
    private String userRefMessage;
    private String trxId;
    private String otpReferenceNo;
    private String otp;

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public String getDestinationAccountNo() {
        return destinationAccountNo;
    }

    public String getDestinationAccountNumberType() {
        return destinationAccountNumberType;
    }

    public String getDestinationAccountOwnerType() {
        return destinationAccountOwnerType;
    }

    public String getFromAccMobileNo() {
        return fromAccMobileNo;
    }

    public String getOtp() {
        return otp;
    }

    public String getOtpReferenceNo() {
        return otpReferenceNo;
    }

    public String getTrxId() {
        return trxId;
    }

    public JsonElement getTxData() {
        return txData;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRefMessage() {
        return userRefMessage;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public void setDestinationAccountNo(String destinationAccountNo) {
        this.destinationAccountNo = destinationAccountNo;
    }

    public void setDestinationAccountNumberType(String destinationAccountNumberType) {
        this.destinationAccountNumberType = destinationAccountNumberType;
    }

    public void setDestinationAccountOwnerType(String destinationAccountOwnerType) {
        this.destinationAccountOwnerType = destinationAccountOwnerType;
    }

    public void setFromAccMobileNo(String fromAccMobileNo) {
        this.fromAccMobileNo = fromAccMobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpReferenceNo(String otpReferenceNo) {
        this.otpReferenceNo = otpReferenceNo;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }

    /**
     * Builds the text by concatenating the fields in declaration order. String fields appear as
     * name='value', and txData appears as name=value without quotes, using the JSON text from
     * JsonElement's own toString. A null string field prints as 'null', which looks the same as
     * the four-letter string "null". For example, destinationAccountNo "017" with txData {"a":1}
     * gives FundTransferRequest{destinationAccountNo='017', ..., txData={"a":1}, ...}.
     */
    @Override public String toString() {
        return "FundTransferRequest{"
                + "destinationAccountNo='"
                + destinationAccountNo
                + '\''
                + ", userId='"
                + userId
                + '\''
                + ", txData="
                + txData
                + ", fromAccMobileNo='"
                + fromAccMobileNo
                + '\''
                + ", accountTypeCode='"
                + accountTypeCode
                + '\''
                + ", destinationAccountOwnerType='"
                + destinationAccountOwnerType
                + '\''
                + ", destinationAccountNumberType='"
                + destinationAccountNumberType
                + '\''
                + ", userRefMessage='"
                + userRefMessage
                + '\''
                + ", trxId='"
                + trxId
                + '\''
                + ", otpReferenceNo='"
                + otpReferenceNo
                + '\''
                + ", otp='"
                + otp
                + '\''
                + '}';
    }
}
