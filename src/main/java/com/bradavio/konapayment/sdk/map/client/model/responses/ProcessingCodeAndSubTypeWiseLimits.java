/*
 * Groups a processing code, a transaction sub type and a type name with two limit objects, one for
 * the sending side and one for the receiving side.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class ProcessingCodeAndSubTypeWiseLimits {
    private String processingCode;
    /**
     * Declared with the same SenderLimit type as senderLimit, so both sides share one shape and
     * either object can be passed to the other's setter.
     */
    private SenderLimit receiverLimit;
    private SenderLimit senderLimit;
    private String txnSubType;
    private String txnTypeName;

    public String getProcessingCode() {
        return processingCode;
    }

    public SenderLimit getReceiverLimit() {
        return receiverLimit;
    }

    public SenderLimit getSenderLimit() {
        return senderLimit;
    }

    public String getTxnSubType() {
        return txnSubType;
    }

    public String getTxnTypeName() {
        return txnTypeName;
    }

    public void setProcessingCode(String processingCode) {
        this.processingCode = processingCode;
    }

    public void setReceiverLimit(SenderLimit receiverLimit) {
        this.receiverLimit = receiverLimit;
    }

    public void setSenderLimit(SenderLimit senderLimit) {
        this.senderLimit = senderLimit;
    }

    public void setTxnSubType(String txnSubType) {
        this.txnSubType = txnSubType;
    }

    public void setTxnTypeName(String txnTypeName) {
        this.txnTypeName = txnTypeName;
    }
}
