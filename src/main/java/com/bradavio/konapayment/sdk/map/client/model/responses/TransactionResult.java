/*
 * Records a transaction outcome, including type, approval code, reference number, a numeric date,
 * a message and payment status, and renders them in a readable toString.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class TransactionResult {
    private String approvalCode;
    /**
     * This is a primitive long, so it defaults to 0 when unset. The class does not define the
     * unit.
     */
    private long date;
    private String message;
    private String paymentStatus;
    private String referenceNumber;
    private String transactionType;

    public String getApprovalCode() {
        return this.approvalCode;
    }

    public long getDate() {
        return this.date;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * This overrides Object.toString. It puts single quotes around the string fields and leaves
     * date bare, in an order that differs from the field order. Null strings appear as 'null'. For
     * a fresh object it yields TransactionResult{transactionType='null', approvalCode='null',
     * referenceNumber='null', date=0, message='null', paymentStatus='null'}.
     */
    public String toString() {
        return "TransactionResult{transactionType='" + this.transactionType + "', approvalCode='" + this.approvalCode + "', referenceNumber='" + this.referenceNumber + "', date=" + this.date + ", message='" + this.message + "', paymentStatus='" + this.paymentStatus + "'}";
    }
}
