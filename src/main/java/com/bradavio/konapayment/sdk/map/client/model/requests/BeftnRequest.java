/*
 * Models a transfer request. Top-level fields cover account type, destination account number and
 * its number and owner types, sender mobile number, OTP and OTP reference, transfer mode,
 * transaction id, user id and a reference message. It also holds a raw JsonElement of transaction
 * data and a nested AdditionalInfo with receiver and sender details. The outer object owns only
 * references: setAdditionalInfo and setTxData store whatever instance they receive. Any field left
 * unset is null, and the class does not require any particular set of fields or order of calls.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class BeftnRequest {
    private String accountTypeCode;
    /**
     * Null until setAdditionalInfo is called. Callers that need receiver details must build an
     * AdditionalInfo and set it explicitly.
     */
    private AdditionalInfo additionalInfo;
    private String destinationAccountNo;
    private String destinationAccountNumberType;
    private String destinationAccountOwnerType;
    private String fromAccMobileNo;
    /**
     * otp and otpReferenceNo are stored separately, and nothing here ties one to the other.
     */
    private String otp;
    private String otpReferenceNo;
    private String transferMode;
    private String trxId;
    /**
     * Kept as an untyped Gson tree, so its shape is whatever the caller builds. The same instance
     * is returned by getTxData, not a copy.
     */
    private JsonElement txData;
    private String userId;
    private String userRefMessage;


    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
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

    public String getTransferMode() {
        return transferMode;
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

    /**
     * Stores the given reference. Later changes to that AdditionalInfo object are reflected in
     * this request.
     */
    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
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

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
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
     * Static nested class, so it can be created without an outer BeftnRequest instance. It holds
     * eleven String fields for payment info, receiver branch, id, MFS, name, number, bank code and
     * email, and sender name and email, plus a transaction code. Each has a plain getter and
     * setter with no validation.
     */
    public static class AdditionalInfo {
        private String paymentInfo;
        private String rcvBranchCode;
        private String rcvId;
        /**
         * The field is spelled rcvMFS with upper-case letters. Under Gson's default field naming
         * the JSON key is exactly this spelling.
         */
        private String rcvMFS;
        private String rcvName;
        private String rcvNumber;
        private String receiverBankCode;
        /**
         * recemail and senderemail are all lower case, unlike the other camel-case fields. With
         * default field naming their JSON keys keep that spelling, so renaming them changes the
         * serialized names.
         */
        private String recemail;
        private String senderName;
        private String senderemail;
        /**
         * Like every field here, transCode accepts any String, and the class defines no allowed
         * codes.
         */
        private String transCode;

        public String getPaymentInfo() {
            return paymentInfo;
        }

        public String getRcvBranchCode() {
            return rcvBranchCode;
        }

        public String getRcvId() {
            return rcvId;
        }

        public String getRcvMFS() {
            return rcvMFS;
        }

        public String getRcvName() {
            return rcvName;
        }

        public String getRcvNumber() {
            return rcvNumber;
        }

        public String getReceiverBankCode() {
            return receiverBankCode;
        }

        public String getRecemail() {
            return recemail;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderemail() {
            return senderemail;
        }

        public String getTransCode() {
            return transCode;
        }

        public void setPaymentInfo(String paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public void setRcvBranchCode(String rcvBranchCode) {
            this.rcvBranchCode = rcvBranchCode;
        }

        public void setRcvId(String rcvId) {
            this.rcvId = rcvId;
        }

        public void setRcvMFS(String rcvMFS) {
            this.rcvMFS = rcvMFS;
        }

        public void setRcvName(String rcvName) {
            this.rcvName = rcvName;
        }

        public void setRcvNumber(String rcvNumber) {
            this.rcvNumber = rcvNumber;
        }

        public void setReceiverBankCode(String receiverBankCode) {
            this.receiverBankCode = receiverBankCode;
        }

        public void setRecemail(String recemail) {
            this.recemail = recemail;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setSenderemail(String senderemail) {
            this.senderemail = senderemail;
        }

        public void setTransCode(String transCode) {
            this.transCode = transCode;
        }
    }
}
