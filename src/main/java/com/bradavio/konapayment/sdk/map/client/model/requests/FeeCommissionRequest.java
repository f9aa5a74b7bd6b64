/*
 * Gathers the inputs of a fee and commission lookup as a mutable bean of strings: destination
 * details, merchant, product and service ids, the sender's mobile number, the amount, the
 * transaction type and ftMode. Every field starts null, and nothing is validated or converted.
 * Callers must set every value the receiving side needs before handing the object on.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FeeCommissionRequest {

    private String destinationAccountTypeCode;
    private String destinationMobileNo;
    private String merchantId;
    /**
     * The amount is text, so formatting such as decimal places is left to the caller; "100" and
     * "100.00" are stored as two different strings.
     */
    private String amount;
    private String productId;
    private String serviceId;
    private String mobileNo;
    private String transactionType;
    /**
     * ftMode is free text; this class enforces no set of allowed values, and an unset value stays
     * null.
     */
    private String ftMode;

    public String getAmount() {
        return amount;
    }
    public String getDestinationAccountTypeCode() {
        return destinationAccountTypeCode;
    }
    public String getDestinationMobileNo() {
        return destinationMobileNo;
    }
    public String getFtMode() {
        return ftMode;
    }
    public String getMerchantId() {
        return merchantId;
    }
    public String getMobileNo() {
        return mobileNo;
    }
    public String getProductId() {
        return productId;
    }
    public String getServiceId() {
        return serviceId;
    }
    public String getTransactionType() {
        return transactionType;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDestinationAccountTypeCode(String destinationAccountTypeCode) {
        this.destinationAccountTypeCode = destinationAccountTypeCode;
    }

    public void setDestinationMobileNo(String destinationMobileNo) {
        this.destinationMobileNo = destinationMobileNo;
    }

    public void setFtMode(String ftMode) {
        this.ftMode = ftMode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
