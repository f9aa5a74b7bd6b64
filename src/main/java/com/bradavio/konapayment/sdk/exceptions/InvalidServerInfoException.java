/*
 * Checked exception that is built only from a message and a wrapped cause.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class InvalidServerInfoException extends Exception{

    public InvalidServerInfoException(String message, Exception e) {
        super(message, e);
    }
}
