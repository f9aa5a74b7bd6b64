/*
 * Mutable holder pairing an AccountTransferParam with the user id, receiving bank code, receiver
 * name, routing number and user reference message for a fund transfer. There is no constructor, so
 * each field starts null and is filled only by its setter. Nothing here checks or combines the
 * values.
 */
package com.bradavio.dfs.sdk.data;

public class FundTransferRequest2 {
    /**
     * Held by reference, and the getter returns this same object, so changes made through it
     * affect this request.
     */
    private AccountTransferParam fundTransferData;
    private String                     userId;
    private String                     receiverBankCode;
    private String                     rcvName;
    private String                     routingNo;
    private String                     userRefMessage;

    public AccountTransferParam getFundTransferData() {
        return fundTransferData;
    }

    public String getRcvName() {
        return rcvName;
    }

    public String getReceiverBankCode() {
        return receiverBankCode;
    }

    public String getRoutingNo() {
        return routingNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRefMessage() {
        return userRefMessage;
    }

    public void setFundTransferData(AccountTransferParam fundTransferData) {
        this.fundTransferData = fundTransferData;
    }

    public void setRcvName(String rcvName) {
        this.rcvName = rcvName;
    }

    public void setReceiverBankCode(String receiverBankCode) {
        this.receiverBankCode = receiverBankCode;
    }

    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRefMessage(String userRefMessage) {
        this.userRefMessage = userRefMessage;
    }

    public void setBranchCode(String branchCode) {

    }

}
