/*
 * Holds the optional additional fields of a Bangla QR payload as eleven independent strings, from
 * bill and loyalty numbers to store and terminal labels. It is a plain mutable bean, and any field
 * may be null when read. No field is parsed, length-checked or tied to another, so checking the
 * format against the QR data is left to the code that fills or reads these values.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BanglaQRAdditionalData {

    /**
     * Free text with no structure imposed here; it is stored and returned unchanged.
     */
    private String additionalConsumerData;
    private String billNumber;
    private String customerLabel;
    private String loyaltyNumber;
    private String merchantChannel;
    /**
     * Stored as text, not as a numeric amount; any parsing is up to the caller.
     */
    private String merchantTax;
    /**
     * Stored exactly as given, with no check on format or length.
     */
    private String mobileNumber;
    private String purposeOfTransaction;
    private String referenceLabel;
    private String storeLabel;
    private String terminalLabel;

    public String getAdditionalConsumerData() {
        return additionalConsumerData;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public String getMerchantChannel() {
        return merchantChannel;
    }

    public String getMerchantTax() {
        return merchantTax;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPurposeOfTransaction() {
        return purposeOfTransaction;
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getStoreLabel() {
        return storeLabel;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    /**
     * Each setter only assigns its own field, so the order of setter calls does not matter and a
     * later call overwrites an earlier one.
     */
    public void setAdditionalConsumerData(String additionalConsumerData) {
        this.additionalConsumerData = additionalConsumerData;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public void setMerchantChannel(String merchantChannel) {
        this.merchantChannel = merchantChannel;
    }

    public void setMerchantTax(String merchantTax) {
        this.merchantTax = merchantTax;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPurposeOfTransaction(String purposeOfTransaction) {
        this.purposeOfTransaction = purposeOfTransaction;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

}
