/*
 * Checked exception that carries neither a message nor a cause.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class  BadRemotePayQRDataFormatException extends Exception{

    public BadRemotePayQRDataFormatException() {
        super();
    }
}
