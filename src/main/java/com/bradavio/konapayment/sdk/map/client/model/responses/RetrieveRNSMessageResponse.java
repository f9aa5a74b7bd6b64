/*
 * Extends ApiGateWayResponse with a list of RetrievedRNSMessage entries.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.annotations.SerializedName;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.RetrievedRNSMessage;

import java.util.ArrayList;

public class RetrieveRNSMessageResponse extends ApiGateWayResponse {
	/**
	 * Gson reads and writes this field under the JSON key notificationDataList, so the Java field
	 * name can change freely but the annotation value must match the payload.
	 */
	@SerializedName("notificationDataList")
	private ArrayList<RetrievedRNSMessage> rnsMessageResponseArrayList;

	public ArrayList<RetrievedRNSMessage> getRnsMessageResponseArrayList() {
		return rnsMessageResponseArrayList;
	}

	public void setRnsMessageResponseArrayList(
			ArrayList<RetrievedRNSMessage> rnsMessageResponseArrayList) {
		this.rnsMessageResponseArrayList = rnsMessageResponseArrayList;
	}
}
