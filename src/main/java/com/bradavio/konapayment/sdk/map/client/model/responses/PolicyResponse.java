/*
 * Extends ApiGateWayResponse with a list of PolicyItem entries; the list is stored and returned as
 * the same reference, and is null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.PolicyItem;

import java.util.List;

public class PolicyResponse extends ApiGateWayResponse {
	
	private List<PolicyItem> termsAndConditions;
	
	public List<PolicyItem> getTermsAndConditions() {
		return termsAndConditions;
	}
	
	public void setTermsAndConditions(List<PolicyItem> termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}
}
