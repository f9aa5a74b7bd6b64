/*
 * Collects a bill payment's inputs through setters and turns them into a BillPayRequest on demand.
 * Callers set the product, merchant, reference and OTP fields first, then call
 * generateBillPayRequest. That method copies them across together with the transaction data and
 * source account type given as arguments. PIN, amount and user role are not copied; they are read
 * separately through their getters.
 */
package com.bradavio.dfs.sdk.data;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.enums.UserRole;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;

import java.util.Map;

public class BillPayData {

    /**
     * All twelve are Strings that stay null until their setter runs; the product attribute map and
     * role do the same.
     */
    private String trxId, productId, productName, txAmount, merchantId, referenceMessage,
            purchasePath, serviceId, referenceMobileNo, pin, otpReferenceNo, otp;
    private Map<String, String> productAttributeMap;
    private UserRole role;



    /**
     * Builds a fresh request on each call and copies the fields as they are at that moment, so
     * setters called afterwards do not reach a request already returned. Fields never set are
     * passed on as null.
     */
    public BillPayRequest generateBillPayRequest(JsonElement txData, String account_type) {
        BillPayRequest request = new BillPayRequest();
        request.setMerchantId(merchantId);
        request.setProductId(productId);
        request.setProductName(productName);
        request.setReferenceMessage(referenceMessage);
        request.setPurchasePath(purchasePath);
        request.setProductAttributeMap(productAttributeMap);
        request.setTxData(txData);
        request.setFromAccType(account_type);
        request.setReferenceMobileNo(referenceMobileNo);
        request.setServiceId(serviceId);
        request.setOtp(otp);
        request.setOtpReferenceNo(otpReferenceNo);
        request.setTrxId(trxId);

        return request;

    }

    public String getPin() {
        return pin;
    }

    public UserRole getRole() {
        return role;
    }

    public String getTxAmount() {
        return txAmount;
    }



    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
    public void setOtpReferenceNo(String otpReferenceNo) {
        this.otpReferenceNo = otpReferenceNo;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setProductAttributeMap(Map<String, String> productAttributeMap) {
        this.productAttributeMap = productAttributeMap;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPurchasePath(String purchasePath) {
        this.purchasePath = purchasePath;
    }

    public void setReferenceMessage(String referenceMessage) {
        this.referenceMessage = referenceMessage;
    }

    public void setReferenceMobileNo(String referenceMobileNo) {
        this.referenceMobileNo = referenceMobileNo;
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    /**
     * Stored exactly as given; the amount text is neither parsed nor checked here.
     */
    public void setTxAmount(String amount) {
        this.txAmount = amount;

    }
}
