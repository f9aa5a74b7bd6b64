/*
 * Describes a transfer with the same destination, sender, JSON payload, user message, transaction
 * id and OTP fields as FundTransferRequest, plus a transferMode string and a nested block of extra
 * details. The nested AdditionalBeftnInfoBean is a static member class, so it is created on its
 * own and attached with setAdditionalInfo. Every field starts null, and each setter stores its
 * argument unchanged. Unlike FundTransferRequest, this class has no toString override, so printing
 * it shows only the class name and hash code from Object.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class MFSRequest {
    private String destinationAccountNo;
    private String userId;
    /**
     * txData is a Gson JsonElement, so any JSON shape fits, including an array or a bare
     * primitive.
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
    /**
     * transferMode is free text with no check on allowed values. It has no counterpart in
     * FundTransferRequest, so code that copies between the two classes must handle it separately.
     */
    private String transferMode;
    /**
     * additionalInfo stays null until setAdditionalInfo is called, so readers must check for null
     * before calling its getters.
     */
    private AdditionalBeftnInfoBean additionalInfo;

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public AdditionalBeftnInfoBean getAdditionalInfo() {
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
     * Stores the given bean by reference, so later setter calls on that same bean change what this
     * request holds.
     */
    public void setAdditionalInfo(AdditionalBeftnInfoBean additionalInfo) {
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
     * Because the class is static, no enclosing MFSRequest is needed, and new
     * MFSRequest.AdditionalBeftnInfoBean() works wherever the class is visible. It holds ten
     * strings: the rcv-prefixed values, sender name and email, recemail, transCode and
     * paymentInfo. Each is null until set and is stored without checks.
     */
    public static class AdditionalBeftnInfoBean {
        private String rcvBranchCode;
        private String rcvMFS;
        private String transCode;
        private String rcvName;
        private String senderName;
        private String rcvNumber;
        private String rcvId;
        private String paymentInfo;
        /**
         * senderemail and recemail keep their all-lowercase spelling in their accessor names, so
         * getSenderemail, setSenderemail, getRecemail and setRecemail are the exact methods to
         * call.
         */
        private String senderemail;
        private String recemail;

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
