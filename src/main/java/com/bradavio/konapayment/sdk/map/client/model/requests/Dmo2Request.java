/*
 * Carries a sender and a receiver mobile number, a destination account number, a user reference
 * message and a Gson JsonElement of transaction data. The only constructor takes all five values,
 * so no empty instance can be made, but every field can still be replaced afterwards through its
 * setter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class Dmo2Request {
    private String userRefMessage;
    private String destinationAccountNo;
    private String senderMobileNo;
    private String receiverMobileNo;
    /**
     * JsonElement can be an object, array, primitive or JsonNull, and the reference is kept as
     * passed.
     */
    private JsonElement txData;

    /**
     * The parameter order is message, account, sender, receiver, txData. Because the first four
     * are all Strings, swapping two of them still compiles, so callers must match this order
     * exactly; for example, new Dmo2Request(msg, acct, a, b, data) makes a the sender and b the
     * receiver.
     */
    public Dmo2Request(String userRefMessage, String destinationAccountNo, String senderMobileNo,
                       String receiverMobileNo, JsonElement txData) {
        this.userRefMessage = userRefMessage;
        this.destinationAccountNo = destinationAccountNo;
        this.senderMobileNo = senderMobileNo;
        this.receiverMobileNo = receiverMobileNo;
        this.txData = txData;
    }

    public String getDestinationAccountNo() {
        return destinationAccountNo;
    }

    public String getReceiverMobileNo() {
        return receiverMobileNo;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public JsonElement getTxData() {
        return txData;
    }

    public String getUserRefMessage() {
        return userRefMessage;
    }

    public void setDestinationAccountNo(String destinationAccountNo) {
        this.destinationAccountNo = destinationAccountNo;
    }

    public void setReceiverMobileNo(String receiverMobileNo) {
        this.receiverMobileNo = receiverMobileNo;
    }

    public void setSenderMobileNo(String senderMobileNo) {
        this.senderMobileNo = senderMobileNo;
    }

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }
}
