/*
 * Extends ApiGateWayResponse with a recipient account name and number plus a status string, each
 * set and read independently with no validation.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class RecipientAccountDetailResponse extends ApiGateWayResponse {
	
	/**
	 * Held as free text, so callers compare it by string value rather than against a fixed set of
	 * constants.
	 */
	private String status;
	private String recipientAccountName;
	private String recipientAccountNo;
	
	public String getRecipientAccountName() {
		return recipientAccountName;
	}
	public String getRecipientAccountNo() {
		return recipientAccountNo;
	}
	public String getStatus() {
		return status;
	}
	public void setRecipientAccountName(String recipientAccountName) {
		this.recipientAccountName = recipientAccountName;
	}
	public void setRecipientAccountNo(String recipientAccountNo) {
		this.recipientAccountNo = recipientAccountNo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	

}
