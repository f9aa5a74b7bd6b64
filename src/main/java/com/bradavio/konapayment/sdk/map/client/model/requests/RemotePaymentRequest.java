/*
 * Holds the message, token, transaction data and notification callback URL for a remote payment,
 * on top of the state that BaseRequest supplies. The no-argument constructor sets none of these
 * four, so each stays null until its setter is called.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;

/**
 * This class represents the remote payment process
 */
public class RemotePaymentRequest extends BaseRequest {

    private String message;
    private String token;
    /**
     * transactionData is plain text here; this class does not parse or check any structure it may
     * have.
     */
    private String transactionData;
    /**
     * Stored exactly as passed, with no URL format check.
     */
    private String txnNotificationCallBackUrl;

    public RemotePaymentRequest() {
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionData() {
        return transactionData;
    }

    public String getTxnNotificationCallBackUrl() {
        return txnNotificationCallBackUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionData(String transactionData) {
        this.transactionData = transactionData;
    }

    public void setTxnNotificationCallBackUrl(String txnNotificationCallBackUrl) {
        this.txnNotificationCallBackUrl = txnNotificationCallBackUrl;
    }
}
