/*
 * Execution outcomes whose text form is the constant name, so toString and value return name() and
 * fromValue reverses it.
 */
package com.bradavio.konapayment.sdk.map.client.common;

import java.io.Serializable;

public enum StatusType implements Serializable {

	/**
	 * 
	 * Executed Successfully
	 * 
	 */
	EXECUTED_SUCCESS,
	/**
	 * 
	 * Executed with Warning
	 */
	EXECUTED_WITH_WARNING,
	/**
	 * 
	 * Execution Failed
	 * 
	 */
	FAILED,
	/**
	 * 
	 * Request Expired
	 * 
	 */
	EXPIRED;

	/**
	 * Text that matches no constant exactly, including the right name in different case, throws
	 * IllegalArgumentException from valueOf.
	 */
	public static StatusType fromValue(String v) {
		return valueOf(v);
	}

	public String toString() {
		return value();
	}

	public String value() {
		return name();
	}

}
