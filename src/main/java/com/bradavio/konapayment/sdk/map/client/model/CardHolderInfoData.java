/*
 * Holds cardholder account details as four strings: account number, its type, display name and
 * expiration date text. Getters and setters pass values through unchanged, so no masking or format
 * checking of the account number or date happens here.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class CardHolderInfoData {
	private String accountNumber;
	private String accountNumberType;
	private String cardHolderDisplayName;
	private String panExpDate;

	public String getAccountNumber() {
		return this.accountNumber;
	}

	public String getAccountNumberType() {
		return this.accountNumberType;
	}

	public String getCardHolderDisplayName() {
		return this.cardHolderDisplayName;
	}

	public String getPanExpDate() {
		return this.panExpDate;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountNumberType(String accountNumberType) {
		this.accountNumberType = accountNumberType;
	}

	public void setCardHolderDisplayName(String cardHolderDisplayName) {
		this.cardHolderDisplayName = cardHolderDisplayName;
	}

	public void setPanExpDate(String panExpDate) {
		this.panExpDate = panExpDate;
	}

}
