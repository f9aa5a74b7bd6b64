/*
 * Checked exception carrying only a message, thrown by the native cipher wrappers when an option
 * check or a native call fails.
 */
package com.bradavio.security.exception;

/**
 * KonaCipher related exception.
 */
public class KonaCipherException extends Exception {
	
	public KonaCipherException(String message) {
		super(message);
	}
}
