/*
 * Mutable response holder with the same validity period and function call identifier as
 * BaseRequest, plus processing start and end values and an ExecutionStatus. The long fields
 * default to zero and the status to null until set, and each getter returns whatever was last
 * stored.
 */
package com.bradavio.konapayment.sdk.map.client.common;

public class BaseResponse {

	private long validityPeriod;
	private long functionCallIdentifier;
	private long processingStart;
	private long processingEnd;
	/**
	 * Null until setExecutionStatus is called, so callers reading getExecutionStatus must allow
	 * for that.
	 */
	private ExecutionStatus executionStatus;

	public ExecutionStatus getExecutionStatus() {
		return executionStatus;
	}

	public long getFunctionCallIdentifier() {
		return functionCallIdentifier;
	}

	public long getProcessingEnd() {
		return processingEnd;
	}

	public long getProcessingStart() {
		return processingStart;
	}

	public long getValidityPeriod() {
		return validityPeriod;
	}

	public void setExecutionStatus(ExecutionStatus executionStatus) {
		this.executionStatus = executionStatus;
	}

	public void setFunctionCallIdentifier(long functionCallIdentifier) {
		this.functionCallIdentifier = functionCallIdentifier;
	}

	public void setProcessingEnd(long processingEnd) {
		this.processingEnd = processingEnd;
	}

	public void setProcessingStart(long processingStart) {
		this.processingStart = processingStart;
	}

	public void setValidityPeriod(long validityPeriod) {
		this.validityPeriod = validityPeriod;
	}
}
