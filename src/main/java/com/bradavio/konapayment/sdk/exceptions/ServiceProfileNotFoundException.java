/*
 * Checked exception that carries only a message supplied by the caller.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class ServiceProfileNotFoundException extends  Exception {
    public ServiceProfileNotFoundException(String s) {
        super(s);
    }
}
