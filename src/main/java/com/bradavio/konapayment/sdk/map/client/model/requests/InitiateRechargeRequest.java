/*
 * Describes a recharge to start: the maId and merchant involved, the amount, and the receiving
 * user's account number, account number type, id and user type. All fields begin null and are set
 * through setters with no validation.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class InitiateRechargeRequest {
    private String maId;
    private String merchantId;
    /**
     * The amount is a boxed Double, unlike the string amounts in the other requests, so it can be
     * null. Unboxing it, as in double d = getAmount(), throws NullPointerException when it is
     * unset. Binary floating point also cannot hold a value such as 0.1 exactly.
     */
    private Double amount;
    private String toUserAccNo;
    private String toUserAccNoType;
    private String toUserId;
    private String toUserType;

    public Double getAmount() {
        return amount;
    }

    public String getMaId() {
        return maId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getToUserAccNo() {
        return toUserAccNo;
    }

    public String getToUserAccNoType() {
        return toUserAccNoType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserType() {
        return toUserType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setMaId(String maId) {
        this.maId = maId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setToUserAccNo(String toUserAccNo) {
        this.toUserAccNo = toUserAccNo;
    }

    public void setToUserAccNoType(String toUserAccNoType) {
        this.toUserAccNoType = toUserAccNoType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserType(String toUserType) {
        this.toUserType = toUserType;
    }
}
