/*
 * Unchecked exception that can be built from a message alone or from a message and a wrapped
 * cause.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class RequiredDataNotPresentException extends RuntimeException{
    public RequiredDataNotPresentException(String message, Exception e) {
        super(message, e);
    }
    public RequiredDataNotPresentException(String message) {
        super(message);
    }
}
