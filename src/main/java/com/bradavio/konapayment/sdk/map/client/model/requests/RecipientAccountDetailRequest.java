/*
 * Pairs a recipient account number with its account type for a recipient account detail lookup.
 * The no-argument constructor leaves both null, and the setters store whatever string is passed,
 * including null or empty.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object to fetch the recipient account details
 */
public class RecipientAccountDetailRequest {

    private String accountType;
    private String recipientAccountNo;

    public RecipientAccountDetailRequest() {
    }

    public String getAccountType() {
        return accountType;
    }

    public String getRecipientAccountNo() {
        return recipientAccountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setRecipientAccountNo(String recipientAccountNo) {
        this.recipientAccountNo = recipientAccountNo;
    }
}
