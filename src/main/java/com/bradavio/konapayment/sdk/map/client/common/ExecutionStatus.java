/*
 * Serializable pair of a StatusType and StatusCodeData, held by BaseResponse; both fields are null
 * until set.
 */
package com.bradavio.konapayment.sdk.map.client.common;

import java.io.Serializable;

public class ExecutionStatus implements Serializable {

	private StatusCodeData statusCodeData;
	private StatusType statusType;

	public StatusCodeData getStatusCodeData() {
		return statusCodeData;
	}

	public StatusType getStatusType() {
		return statusType;
	}

	public void setStatusCodeData(StatusCodeData statusCodeData) {
		this.statusCodeData = statusCodeData;
	}

	public void setStatusType(StatusType statusType) {
		this.statusType = statusType;
	}

}
