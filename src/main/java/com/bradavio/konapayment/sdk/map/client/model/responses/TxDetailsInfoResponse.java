/*
 * Holds the details of one transaction: amounts, parties, ids, timestamps, status and a free-form
 * map of extra fields. It implements Serializable, so every field type it holds must be
 * serializable for Java serialization to succeed. The class only stores values and does no
 * conversion between the string amounts and the boxed numeric ids or times.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.io.Serializable;
import java.util.HashMap;

public class TxDetailsInfoResponse implements Serializable {
    /**
     * This is a concrete HashMap, which is serializable. The getter returns the live map, so
     * changes to it show up in this object.
     */
    private HashMap<String, String> additionalFields;
    private String beneficiaryAccNo;
    /**
     * Bill, paid, fee, commission and VAT amounts are all strings. Totals or differences need
     * parsing first.
     */
    private String billAmount;
    private String billerName;
    /**
     * The boxed Long lets null stand for "no cancellation". Assigning a null getter result to a
     * primitive long throws NullPointerException.
     */
    private Long cancelDateTime;
    /**
     * The cancel id is a Long while txnId is a String, so matching the two needs a conversion.
     */
    private Long cancelTxnId;
    private String commission;
    private String fee;
    /**
     * The value is stored as text and is not checked as a URL.
     */
    private String merchantLogoUrl;
    private String paidAmount;
    /**
     * Like cancelDateTime, this is boxed and may be null. Unboxing it without a null check fails.
     */
    private Long paymentDateTime;
    private String productNumber;
    private String status;
    private String txnId;
    private String vat;

    /**
     * This returns the same map instance that was set, or null if none was set.
     */
    public HashMap<String, String> getAdditionalFields() {
        return this.additionalFields;
    }

    public String getBeneficiaryAccNo() {
        return this.beneficiaryAccNo;
    }

    public String getBillAmount() {
        return this.billAmount;
    }

    public String getBillerName() {
        return this.billerName;
    }

    /**
     * This returns null when no cancel time was stored, not 0.
     */
    public Long getCancelDateTime() {
        return this.cancelDateTime;
    }

    public Long getCancelTxnId() {
        return this.cancelTxnId;
    }

    public String getCommission() {
        return this.commission;
    }

    public String getFee() {
        return this.fee;
    }

    public String getMerchantLogoUrl() {
        return this.merchantLogoUrl;
    }

    public String getPaidAmount() {
        return this.paidAmount;
    }

    public Long getPaymentDateTime() {
        return this.paymentDateTime;
    }

    public String getProductNumber() {
        return this.productNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTxnId() {
        return this.txnId;
    }

    public String getVat() {
        return this.vat;
    }

    public void setAdditionalFields(HashMap<String, String> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public void setBeneficiaryAccNo(String beneficiaryAccNo) {
        this.beneficiaryAccNo = beneficiaryAccNo;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setCancelDateTime(Long cancelDateTime) {
        this.cancelDateTime = cancelDateTime;
    }

    public void setCancelTxnId(Long cancelTxnId) {
        this.cancelTxnId = cancelTxnId;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMerchantLogoUrl(String merchantLogoUrl) {
        this.merchantLogoUrl = merchantLogoUrl;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentDateTime(Long paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }
}
