/*
 * Unchecked exception that wraps a message together with its underlying cause.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class HashingException extends RuntimeException{

    public HashingException(String message, Exception e) {
        super(message,e);
    }
}
