/*
 * Describes a fee and commission request that identifies both sides by account number, destPar or
 * sourcePar, and user name, instead of by mobile number. All twelve fields are strings that start
 * null. Each getter returns its field, and each setter stores its argument as given, with no
 * validation. Compared with FeeCommissionRequest, it has no productId or mobile number fields and
 * adds billerProductId, so the two classes cannot be used in place of each other.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FeeCommissionRequestV2 {
    private String destAccNo;
    private String destPar;
    private String destUserName;
    private String destinationAccountTypeCode;
    private String merchantId;
    /**
     * The amount stays a string, as in FeeCommissionRequest, so "50" and "50.00" are stored as
     * distinct values, and no range check applies.
     */
    private String amount;
    private String serviceId;
    private String sourcePar;
    private String sourceUserName;
    private String transactionType;
    private String ftMode;
    /**
     * billerProductId has no counterpart in FeeCommissionRequest, so code that copies values
     * between the two classes must map it separately.
     */
    private String billerProductId;

    //region Getter
    public String getAmount() {
        return amount;
    }
    public String getBillerProductId() {
        return billerProductId;
    }
    public String getDestAccNo() {
        return destAccNo;
    }
    public String getDestPar() {
        return destPar;
    }
    public String getDestUserName() {
        return destUserName;
    }
    public String getDestinationAccountTypeCode() {
        return destinationAccountTypeCode;
    }
    public String getFtMode() {
        return ftMode;
    }
    public String getMerchantId() {
        return merchantId;
    }
    public String getServiceId() {
        return serviceId;
    }
    public String getSourcePar() {
        return sourcePar;
    }
    public String getSourceUserName() {
        return sourceUserName;
    }
    public String getTransactionType() {
        return transactionType;
    }

    //endregion Getter
    //region Setter

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillerProductId(String billerProductId) {
        this.billerProductId = billerProductId;
    }

    public void setDestAccNo(String destAccNo) {
        this.destAccNo = destAccNo;
    }

    public void setDestPar(String destPar) {
        this.destPar = destPar;
    }

    public void setDestUserName(String destUserName) {
        this.destUserName = destUserName;
    }

    public void setDestinationAccountTypeCode(String destinationAccountTypeCode) {
        this.destinationAccountTypeCode = destinationAccountTypeCode;
    }

    public void setFtMode(String ftMode) {
        this.ftMode = ftMode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSourcePar(String sourcePar) {
        this.sourcePar = sourcePar;
    }

    public void setSourceUserName(String sourceUserName) {
        this.sourceUserName = sourceUserName;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
    //endregion Setter
}
